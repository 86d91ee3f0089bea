/*
 * Kotlin three-argument lambda, shared through its single instance field, that shows the
 * password-confirm hint. It null-checks the "$this$AnimatedVisibility" receiver and looks up
 * R.string.password_confirm_hint for the current composer. It then passes that text to A1_2.b,
 * together with a padded fill modifier and a copy of ClickableHelper.textStyle recoloured to
 * ColorPalette.warmRed at text size 12. ComposableSingletons wraps the instance, so the lambda is
 * built once and reused.
 */
package account.verify;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.R;
import app.misc.LocalizedStrings;
import app.misc.TextSizes;
import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.L_2;

import u0.A1_2;

public final class AnimatedHintContent extends Lambda implements Function3
{
    public static final AnimatedHintContent instance = new AnimatedHintContent(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        Y.u_2 animatedVisibilityScope = (Y.u_2) obj;
        x0.m_2 composer = (x0.m_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        float startPadding;
        float endPadding = startPadding = 8;
        // The same value 8 goes into both the startPadding and endPadding slots, with 4 passed
        // between them, so both sides get equal padding.
        J0.o modifier = androidx.compose.foundation.layout.b_2.m(fillElement, startPadding, 4, endPadding, 0.0f, 8);
        String text = LocalizedStrings.getString(composer, R.string.password_confirm_hint);
        L_2 style = ClickableHelper.textStyle;
        long size = TextSizes.textSize(12);
        A1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, L_2.a(style, ColorPalette.warmRed, size, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
        return Unit.INSTANCE;
    }

    public AnimatedHintContent(int arity)
    {
        super(arity);
    }
}
