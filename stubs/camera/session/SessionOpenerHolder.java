// Stand-in for CameraX's capture-session opener holder (camera-camera2) under an invented name.
package camera.session;

public class SessionOpenerHolder {
    public app.camera.SessionOpener opener;

    public SessionOpenerHolder(app.camera.SessionOpener opener) {
        this.opener = opener;
    }
}
