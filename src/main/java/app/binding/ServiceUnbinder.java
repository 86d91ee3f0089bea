/*
 * Unbinds a bound service connection from a context, and discards any exception that unbinding
 * throws.
 */
package app.binding;

import android.content.Context;

import service.BoundServiceConnection;

import java.util.NoSuchElementException;

public final class ServiceUnbinder {
    public static volatile ServiceUnbinder INSTANCE;

    public static final Object LOCK = new Object();

    /**
     * If the connection was never bound or was already unbound, unbindService may throw one of the
     * three caught exceptions, so this call returns without doing anything in those cases.
     */
    public final void unbindSafely(Context context, BoundServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ignore) {
        }
    }
}
