// Stand-in for CameraX's CameraXExecutors (camera-core impl.utils.executor) under its minified name.
package app.misc;

public final class G4_2 {
    private G4_2() {
    }

    // directExecutor()
    public static K.a_2 b() {
        return K.a_2.INSTANCE;
    }
}
