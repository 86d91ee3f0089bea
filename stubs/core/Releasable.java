// Stand-in for a releasable camera resource (CameraX / media3 outside code) under an invented name.
package core;

public interface Releasable {
    void release();
}
