/*
 * Composable that draws the login_screen_preview_image drawable through an image helper, and skips
 * to P() when the change flags and composer allow it.
 */
package account.login.coroutines;

import cn.taltenex.mercury.R;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoginScreenPreview extends Lambda implements me.e_2 {

    public LoginScreenPreview(int i) {
        super(i);
    }

    /**
     * Arity 2, matching invoke(composer, flags); a single stateless instance is shared.
     */
    public static final LoginScreenPreview instance = new LoginScreenPreview(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !((x0.p_2) composer).B()) {
            app.misc2.U2_2.a(app.misc.V3_2.c(R.drawable.login_screen_preview_image, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
        } else {
            ((x0.p_2) composer).P();
        }
        return Unit.INSTANCE;
    }
}
