/*
 * Re-runs StateUtils.SetupPage as a two-argument Compose restart function. The constructor
 * captures every argument of an earlier call, and invoke replays them with whatever composer it is
 * given, so the page can be recomposed on its own.
 */
package app.glasses.setup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.Modifier;

import app.misc.StateUtils;

import androidx.compose.runtime.Composer;
import x0.ComposeUtils;

public final class SetupPageWrapper extends Lambda implements Function2 {

    public final Modifier modifier;
    public final Function0 action;
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 content;
    public final int changed;
    public final int changedDefault;

    public SetupPageWrapper(Modifier modifier, Function0 action, boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 content, int changed, int changedDefault) {
        super(2);
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags, while changedDefault is
        // passed on exactly as captured.
        StateUtils.SetupPage(this.modifier, this.action, this.enabled, this.onPrimary, this.onSecondary, this.content, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
