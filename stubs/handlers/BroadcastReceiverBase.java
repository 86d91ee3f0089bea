// Stand-in for the owner of media3's StreamVolumeManager.VolumeChangeReceiver under an invented name (R8): the
// receiver is merged into the app's MultiActionReceiver (kind 6), which calls handle for every volume broadcast;
// the owner re-reads the stream volume and tells its listener when it changed.
package handlers;

public abstract class BroadcastReceiverBase {
    public abstract void handle();
}
