// Stand-in for com.google.android.gms.common.internal.service.TelemetryLoggingClient under an
// invented name (Play services is not served): keeps what it was made with; nothing is uploaded.
package logging;

import android.content.Context;

import telemetry.TelemetryOptions;

public class TelemetryClient {
    /** The client's Api token. */
    public static final Object API = new Object();

    public final Context context;
    public final Object api;
    public final TelemetryOptions options;
    public final Object dispatcher;

    public TelemetryClient(Context context, Object api, TelemetryOptions options, Object dispatcher) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.dispatcher = dispatcher;
    }
}
