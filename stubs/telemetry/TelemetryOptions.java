// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingOptions under an invented
// name: the API name telemetry is logged for.
package telemetry;

public class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
