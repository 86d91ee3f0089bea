// Stand-in for kotlin.io.FilesKt under its minified name (R8): g = File.extension.
package ke;

public final class m_2 {
    private m_2() {
    }

    public static String g(java.io.File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
