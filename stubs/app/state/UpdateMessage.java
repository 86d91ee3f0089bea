// Stand-in for androidx.datastore.core.Data (internal DataStore state) under its renamed name:
// the value read.
package app.state;

public final class UpdateMessage extends ReleaseRequestHandler {
    public final Object value;

    public UpdateMessage(Object value) {
        this.value = value;
    }
}
