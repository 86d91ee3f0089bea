// Stand-in for the AMap SDK's statistics cache adapter (obfuscated in the served navi jar) under the
// renamer's name: the file cache and the app name its entries belong to.
package app.stats;

public class CacheAdapter {
    public final FileCache cache;
    public String name;

    public CacheAdapter(FileCache cache) {
        this.cache = cache;
    }
}
