/*
 * Hosts two composable bodies for an X2GlassesFragment, selected by the mode passed at
 * construction. Each body wraps its content in AppTheme: mode 0 uses GlassesScreenContent2 and
 * every other mode uses CurrentDeviceLambda. Both get the same fragment, so the themed content
 * reads state from that fragment.
 */
package app.glasses;

import androidx.compose.runtime.Composer;

import app.theme.ThemeKt;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final int mode;
    public final X2GlassesFragment this$0;

    public ComposeContentLambda(X2GlassesFragment x2GlassesFragment, int i) {
        super(2);
        this.mode = i;
        this.this$0 = x2GlassesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox the int argument and return Unit the same way; the mode only decides
        // which content is built in the typed invoke below.
        switch (this.mode) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        switch (this.mode) {
            case 0:
                // Nothing changed and the composer may skip this group
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Mode 0 themes the glasses screen content built from GlassesScreenContent2 for
                // the same fragment.
                ThemeKt.AppTheme(F0.d_2.b(-921361583, new GlassesScreenContent2(this.this$0), composer), composer, 6);
                return;
            default:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Any non-zero mode themes the device connection content from CurrentDeviceLambda
                // instead, under a different constant key.
                ThemeKt.AppTheme(F0.d_2.b(-427541752, new CurrentDeviceLambda(this.this$0), composer), composer, 6);
                return;
        }
    }
}
