// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader's InitResult (Flutter embedding, not served): the
// app storage and engine cache paths.
package app.loader;

public final class FlutterPaths {
    public final String appStoragePath;
    public final String engineCachesPath;

    public FlutterPaths(String appStoragePath, String engineCachesPath) {
        this.appStoragePath = appStoragePath;
        this.engineCachesPath = engineCachesPath;
    }
}
