/*
 * Status-carrying exception whose only behaviour is passing its Status to StatusException.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

public final class ConnectionStatusException extends StatusException {
    public ConnectionStatusException(Status status) {
        super(status);
    }
}
