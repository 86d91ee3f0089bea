// Stand-in for okhttp3.internal.cache.DiskLruCache (OkHttp internals, minified name): only the flag the code sets.
// i is hasJournalErrors: set when writing the journal failed, so the cache rebuilds its journal before the next edit.
package af;

public class g_2 {
    /** hasJournalErrors */
    public boolean i;

    public g_2() {}
}
