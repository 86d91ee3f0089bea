/*
 * Kotlin one-argument lambda with two shared instances chosen by kind. navigateInclusive (kind 0)
 * sets the b flag of its "$this$navigate" receiver to true. nullableArgument (any other kind) sets
 * the c field of its "$this$navArgument" receiver's a to U_2.l. Each path null-checks its receiver
 * and returns Unit.
 */
package account.verify;

import W3.L_2;
import W3.N_2;
import W3.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationOptionsAction extends Lambda implements Function1
{
    public static final NavigationOptionsAction navigateInclusive = new NavigationOptionsAction(1, 0);
    public static final NavigationOptionsAction nullableArgument = new NavigationOptionsAction(1, 1);

    public final int kind;

    /**
     * arity is passed through to Lambda; both shared instances use 1, which matches the single
     * argument invoke takes.
     */
    public NavigationOptionsAction(int arity, int kind)
    {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.kind)
        {
            case 0:
            {
                L_2 builder = (L_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.b = true;
                return Unit.INSTANCE;
            }
            default:
            {
                W3.i_2 argument = (W3.i_2) obj;
                Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
                N_2 type = U_2.l;
                argument.a.c = type;
                return Unit.INSTANCE;
            }
        }
    }
}
