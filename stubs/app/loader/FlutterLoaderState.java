// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader's state (Flutter embedding, not served): its JNI,
// application info and executor.
package app.loader;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.Executor;

public class FlutterLoaderState {
    public FlutterJNI jni;
    public Settings settings;
    public Executor executor;

    /** FlutterApplicationInfo: where the native libraries are. */
    public static class Settings {
        public String nativeLibraryDir;
    }
}
