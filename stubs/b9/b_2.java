// Stand-in for com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks under its
// minified name (R8): the real Play services interface, which the callers' callback implements.
package b9;

public interface b_2 extends com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks {
}
