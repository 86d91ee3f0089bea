/*
 * Composable body for an AnimatedVisibility block that shows the login_agree_first string as a
 * small warning line. It fills the available width with padding, then renders the text at 12 sp in
 * ColorPalette.warmRed. It does this by copying ClickableHelper.defaultStyle with those two values
 * overridden. The trailing integers of the text call are that helper's default and change masks.
 */
package account.login.coroutines;

import androidx.compose.foundation.layout.FillElement;

import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimatedTextContent extends Lambda implements Function3 {
    public static final AnimatedTextContent instance = new AnimatedTextContent(3);

    public AnimatedTextContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Y.u_2 animatedVisibilityScope = (Y.u_2) obj;
        // The second argument is the active composer; the text lookup and the text call both need
        // it to take part in composition.
        x0.m_2 composer = (x0.m_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        FillElement fill = androidx.compose.foundation.layout.c_2.a;
        // Starts from the shared fill-width element and adds padding on top of it.
        J0.o modifier = androidx.compose.foundation.layout.b_2.m(fill, 8.0f, 4.0f, 8.0f, 0.0f, 8);
        String text = app.misc.X3_2.c(composer, R.string.login_agree_first);
        q1.L_2 defaultStyle = ClickableHelper.defaultStyle;
        // Converts 12 into a packed font-size value for the style copy.
        long fontSize = o9.j0_2.b(12);
        u0.A1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                q1.L_2.a(defaultStyle, ColorPalette.warmRed, fontSize, null, null, 0L, 0, 0L, null, null, 16777212),
                composer, 0, 0, 65532);
        return Unit.INSTANCE;
    }
}
