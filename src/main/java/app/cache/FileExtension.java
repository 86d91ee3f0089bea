/*
 * Two cache-file suffixes; toString returns the dot-prefixed extension that buildCacheFileName
 * appends.
 */
package app.cache;

public enum FileExtension {

    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    private FileExtension(String extension) {
        this.extension = extension;
    }

    public String toString() {
        return extension;
    }
}
