// Stand-in for androidx.datastore.core.ReadException (internal DataStore state) under its renamed name.
package app.state;

public final class ReadMessage extends ReleaseRequestHandler {
    public final Throwable readException;

    public ReadMessage(Throwable readException) {
        this.readException = readException;
    }
}
