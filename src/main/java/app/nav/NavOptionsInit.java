/*
 * Shared builder block that marks a navigation request as single-top by setting that flag on the
 * NavigateBuilder it receives. It changes no other option and returns Unit.
 */
package app.nav;

import app.navigation.NavigateBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavOptionsInit extends Lambda implements Function1 {
    public static final NavOptionsInit INSTANCE = new NavOptionsInit(1);

    @Override
    public final Object invoke(Object obj) {
        NavigateBuilder navigateBuilder = (NavigateBuilder) obj;
        Intrinsics.checkNotNullParameter(navigateBuilder, "$this$navigate");
        navigateBuilder.singleTop = true;
        return Unit.INSTANCE;
    }

    public NavOptionsInit(int i) {
        super(i);
    }
}
