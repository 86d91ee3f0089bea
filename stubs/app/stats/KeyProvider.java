// Stand-in for the AMap SDK's SPUtil and AAIDKeyFactorUtil (com.amap.api.col.3nl.lm and ka in the served navi jar)
// under the renamer's name: every method hands on to the SDK's own (SdkCalls). cachedKey is the SDK's cached IV
// as the app's copy of the code reads and fills it.
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyProvider {
    private KeyProvider() {}

    /** The IV of the cache encryption, filled once from the first half of the key. */
    public static byte[] cachedKey;

    /** AAIDKeyFactorUtil.a(byte[], byte[]): the reply body transformed with the key. */
    public static byte[] transform(byte[] data, byte[] key) {
        return (byte[]) SdkCalls.call("ka", "a", new Class<?>[] {byte[].class, byte[].class}, data, key);
    }

    /** SPUtil.a(context, file, key, value): stores a string in the preferences file. */
    public static void store(Context context, String file, String key, String value) {
        SdkCalls.call("lm", "a", new Class<?>[] {Context.class, String.class, String.class, String.class}, context, file, key, value);
    }

    /** SPUtil.a(context, file): an editor of the preferences file. */
    public static SharedPreferences.Editor openPrefs(Context context, String file) {
        return (SharedPreferences.Editor) SdkCalls.call("lm", "a", new Class<?>[] {Context.class, String.class}, context, file);
    }

    /** SPUtil.a(editor): applies the editor's changes. */
    public static void apply(SharedPreferences.Editor editor) {
        SdkCalls.call("lm", "a", new Class<?>[] {SharedPreferences.Editor.class}, editor);
    }

    /** SPUtil's key of the cache encryption for this app. */
    public static byte[] getKey(Context context) {
        return (byte[]) SdkCalls.call("lm", "a", new Class<?>[] {Context.class}, context);
    }
}
