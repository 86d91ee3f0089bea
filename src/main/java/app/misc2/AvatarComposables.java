package app.misc2;

import app.me.screen.AvatarDisplayComposable;
import app.me.screen.AvatarDisplayModel;

/**
 * The user's avatar: the avatar image (a URL string or a drawable id) as a circle of the given size,
 * with a border of borderWidth when the model asks for one, and the badge drawable, if any, beside it.
 */
public final class AvatarComposables {
    private AvatarComposables() {
    }

    public static final void AvatarDisplay(AvatarDisplayModel model, float size, float borderWidth, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1957219027);
        l0.d_2 circleShape = l0.e_2.a;
        J0.l_2 modifier = J0.l_2.a;
        // The Me tab passes no size (0): there the avatar takes 64, the height of the name column beside it.
        J0.o sized = androidx.compose.foundation.layout.c_2.j(modifier, size > 0 ? size : 64);
        J0.o framed = model.hasBorder ? Q2_2.b(sized, borderWidth, Q0.s_2.f, circleShape) : sized;
        // A drawable id is drawn through its painter; a URL goes to the image node as it is.
        Object image = model.avatar instanceof Integer
                ? app.misc.V3_2.c(((Integer) model.avatar).intValue(), composerImpl, 0) : model.avatar;
        U2_2.a(image, null, app.misc.h5_2.a(framed, circleShape), null, f1.i_2.a, 0.0F, null, composerImpl, 24632, 104);
        if (model.badge != null) {
            U2_2.a(app.misc.V3_2.c(model.badge.intValue(), composerImpl, 0), null, null, null, null, 0.0F, null, composerImpl,
                    56, 124);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AvatarDisplayComposable(model, size, borderWidth, changed);
        }
    }
}
