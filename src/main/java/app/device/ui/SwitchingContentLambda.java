/*
 * Replays one of four composables with the stored modifier and a flag word built from the stored
 * flags. The kind fixed at construction selects DeviceComposables.activeIndicator,
 * DeviceComposables.inactiveIndicator, ImageRequestContent.render or ButtonBar.show. The Composer
 * is passed on without a cast.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;
import ui.Modifier;

import app.ui.glasses.ButtonBar;

import image.request.ImageRequestContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// One lambda class shared by several composables; kind selects which one is recomposed
public final class SwitchingContentLambda extends Lambda implements Function2 {
    public final int flags;
    public final Modifier owner;
    public final int kind;

    public SwitchingContentLambda(Modifier modifier, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.owner = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags2) {
        int kind = this.kind;
        Composer com = (Composer) composer;
        ((Number) flags2).intValue();
        switch (kind) {
            case 0:
            {
                // Each branch sets bit 0 of the stored flags before x0.d_2.Z, so flags 8 becomes
                // 9.
                int startFlags = x0.d_2.Z(flags | 1);
                DeviceComposables.activeIndicator(owner, com, startFlags);
                return Unit.INSTANCE;
            }
            case 1:
            {
                int startFlags = x0.d_2.Z(flags | 1);
                DeviceComposables.inactiveIndicator(owner, com, startFlags);
                return Unit.INSTANCE;
            }
            case 2:
            {
                int startFlags = x0.d_2.Z(flags | 1);
                ImageRequestContent.render(owner, com, startFlags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 2, including negative values, lands here and shows ButtonBar.
            default:
            {
                int startFlags = x0.d_2.Z(flags | 1);
                ButtonBar.show(owner, com, startFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
