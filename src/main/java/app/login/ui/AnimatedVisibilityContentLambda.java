/*
 * Supplies the body of an AnimatedVisibility block: it reads the prod_baidu_error string resource
 * through the Composer and passes it to u0.A1_2.b. It also passes a padded layout modifier and a
 * copy of ClickableHelper.textStyle set to ColorPalette.warmRed at TextSizes.toSp(12). One
 * INSTANCE is shared by every caller, and ComposableLambdaHolder wraps it.
 */
package app.login.ui;

import app.misc.LocalizedStrings;
import app.misc.TextSizes;
import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;

import cn.taltenex.mercury.R;

import Y.AnimatedVisibilityScope;

import q1.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContentLambda extends Lambda implements Function3 {
    public static final AnimatedVisibilityContentLambda INSTANCE = new AnimatedVisibilityContentLambda(3);

    public AnimatedVisibilityContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are the AnimatedVisibility receiver scope, the Composer and
        // an int.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // The same Composer is used both to look up the string and to emit the text.
        u0.A1_2.b(LocalizedStrings.getString((Composer) obj2, R.string.prod_baidu_error), androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a, 8, 4, 8, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(ClickableHelper.textStyle, ColorPalette.warmRed, TextSizes.toSp(12), null, null, 0L, 0, 0L, null, null, 16777212), (Composer) obj2, 0, 0, 65532);
        return Unit.INSTANCE;
    }
}
