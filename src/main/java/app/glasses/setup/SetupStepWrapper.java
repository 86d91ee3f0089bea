/*
 * Re-runs StateUtils.SetupSteps as a two-argument Compose restart function. The constructor
 * captures all eleven content arguments and both flag words of an earlier call, and invoke replays
 * them with the composer it receives. Unlike SetupPageWrapper, this wrapper passes both flag words
 * through updateChangedFlags before the call.
 */
package app.glasses.setup;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

import painter.Painter;

import app.misc.StateUtils;

import androidx.compose.runtime.Composer;
import x0.ComposeUtils;

public final class SetupStepWrapper extends Lambda implements Function2 {

    public final Modifier modifier;
    /**
     * The three lists and both painters are held by reference and handed to SetupSteps exactly as
     * captured.
     */
    public final List titles;
    public final List images;
    public final List altImages;
    public final Painter readyIcon;
    public final Painter guideIcon;
    /**
     * Captured flag, forwarded to SetupSteps on each replay.
     */
    public final boolean ready;
    public final Function0 action;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 extra;
    /**
     * Change bits from the original call; invoke sets bit 1 on them before they are used.
     */
    public final int changed;
    public final int changedDefault;

    public SetupStepWrapper(Modifier modifier, List titles, List images, List altImages, Painter readyIcon, Painter guideIcon, boolean ready, Function0 action, Function0 onPrimary, Function0 onSecondary, Function0 extra, int changed, int changedDefault) {
        super(2);
        this.modifier = modifier;
        this.titles = titles;
        this.images = images;
        this.altImages = altImages;
        this.readyIcon = readyIcon;
        this.guideIcon = guideIcon;
        this.ready = ready;
        this.action = action;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = extra;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // Argument order here must match SetupSteps exactly, because every parameter is passed by
        // position.
        StateUtils.SetupSteps(
            this.modifier, this.titles, this.images, this.altImages, this.readyIcon, this.guideIcon, this.ready,
            this.action, this.onPrimary, this.onSecondary, this.extra, (Composer) composer,
            ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changedDefault)
        );
        return Unit.INSTANCE;
    }
}
