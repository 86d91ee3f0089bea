// R8 merged runnable (CameraX) under an invented name: the no-op failure callback handed with a GL task; the
// int is R8's merged-class id.
package app.camera;

public final class RememberOwnerGroup implements Runnable {
    public final int id;

    public RememberOwnerGroup(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        // A rejected GL task needs no clean-up here: its completer is never completed and times out.
    }
}
