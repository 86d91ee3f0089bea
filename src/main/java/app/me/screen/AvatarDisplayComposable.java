/*
 * Calls AvatarComposables.AvatarDisplay again with the model, size and border width captured at
 * construction, using the composer it is called with.
 */
package app.me.screen;

import app.misc2.AvatarComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AvatarDisplayComposable extends Lambda implements Function2 {

    public final AvatarDisplayModel model;
    public final float size;
    public final float borderWidth;
    public final int $$changed;

    public AvatarDisplayComposable(AvatarDisplayModel avatarDisplayModel, float f, float f2, int i) {
        super(2);
        this.model = avatarDisplayModel;
        this.size = f;
        this.borderWidth = f2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the stored flags before passing them through x0.d_2.Z; for example, 6
        // becomes 7.
        int changed = x0.d_2.Z(this.$$changed | 1);
        AvatarComposables.AvatarDisplay(this.model, this.size, this.borderWidth, composer, changed);
        return Unit.INSTANCE;
    }
}
