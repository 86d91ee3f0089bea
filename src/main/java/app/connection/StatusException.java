/*
 * Checked exception that keeps the Status it was built from.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the code, a colon and the status message, so code 7 with a null message
        // gives "7: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
