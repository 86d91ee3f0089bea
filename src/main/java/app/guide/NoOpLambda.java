/*
 * Provides four shared zero-argument lambdas that differ only in type and have no effect beyond
 * returning Unit.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements me.a_2
{
    /**
     * Created once in the static initializer with arity 0 and types 0 to 3; note that instanceTwo
     * holds type 2 and instanceThree type 3, whatever the declaration order.
     */
    public static final NoOpLambda instance;
    public static final NoOpLambda instanceOne;
    public static final NoOpLambda instanceThree;
    public static final NoOpLambda instanceTwo;
    public final int type;

    static {
        instance = new NoOpLambda(0, 0);
        instanceOne = new NoOpLambda(0, 1);
        instanceTwo = new NoOpLambda(0, 2);
        instanceThree = new NoOpLambda(0, 3);
    }

    public NoOpLambda(final int arity, final int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Every variant just returns Unit
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
