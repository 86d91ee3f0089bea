/*
 * Zero-argument factories shared through two static instances, with the result chosen by kind.
 * Kind 0 builds a scope object from ye calls; any other kind returns a new RemoteDataSource on
 * every call. The first constructor argument is passed to the superclass as the arity; both shared
 * instances use 0.
 */
package app.gesture.settings;

import app.coroutine.RemoteDataSource;
import kotlin.jvm.internal.Lambda;

public final class SingletonProviderLambda extends Lambda implements me.a_2 {
    public static final SingletonProviderLambda coroutineScopeFactory = new SingletonProviderLambda(0, 0);
    public static final SingletonProviderLambda instanceFactory = new SingletonProviderLambda(0, 1);

    public final int kind;

    public SingletonProviderLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ye.A_2.a(app.misc2.e4_2.d(ye.A_2.d(), ye.H_2.a));
            default:
                // Each invoke creates a new RemoteDataSource; sharing one depends on the caller
                // keeping the first result.
                return new RemoteDataSource();
        }
    }
}
