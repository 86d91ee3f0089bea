// Stand-in for com.google.android.datatransport.runtime.TransportContext under an invented name: the
// real class, holding the backend name, extras and priority read from the event store.
package transport.runtime;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class DeliveryContext extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public DeliveryContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
