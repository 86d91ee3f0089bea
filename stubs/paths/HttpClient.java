// Stand-in for okio's Path.Companion under an invented name: toPath(file) is Path.get(file).
package paths;

public final class HttpClient {
    private HttpClient() {}
    public static okio.Path toPath(java.io.File file) { return okio.Path.get(file); }
}
