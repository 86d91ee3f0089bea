/*
 * Each get() call returns a new Ic.h_2; ActivityRetainedCImpl wraps it.
 */
package app.di;

public final class DefaultHelperProvider implements Mc.d_2 {
    @Override
    public final Object get() {
        return new Ic.h_2();
    }
}
