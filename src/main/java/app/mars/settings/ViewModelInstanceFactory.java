/*
 * A shared no-argument function whose every invoke returns a new RemoteDataSource, so callers
 * never receive the same instance twice.
 */
package app.mars.settings;

import app.coroutine.RemoteDataSource;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInstanceFactory extends Lambda implements me.a_2 {
    public static final ViewModelInstanceFactory INSTANCE = new ViewModelInstanceFactory(0);

    @Override
    public final Object invoke() {
        return new RemoteDataSource();
    }

    public ViewModelInstanceFactory(int arity) {
        super(arity);
    }
}
