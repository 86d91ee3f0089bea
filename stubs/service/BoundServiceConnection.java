// Stand-in for the service connection Play services' ConnectionTracker unbinds, under a renamed name: an
// android.content.ServiceConnection.
package service;

public interface BoundServiceConnection extends android.content.ServiceConnection {
}
