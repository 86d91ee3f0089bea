// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX) as its initializer reads it, under an
// invented name: lock = the provider's lock.
package app.provider;

public class ProviderHolder {
    public final Object lock = new Object();
}
