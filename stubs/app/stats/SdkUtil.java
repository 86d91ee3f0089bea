// Stand-in for AMap SDK helpers (in the served navi jar under com.amap.api.col.3nl) under the
// renamer's name: each method hands on to the real one through Codec's reflective call (the
// package name 3nl is no Java identifier).
package app.stats;

public final class SdkUtil {
    private SdkUtil() {}

    /** The name of the SDK's preference file for the HTTPS decision (set once by ConfigHolder). */
    public static volatile String tag = "HttpsDecisionUtil";

    public static void setTag(String name) {
        tag = name;
    }

    /** The device id the SDK reports: the Android id of the device ("" when there is none). */
    public static String getDeviceId(android.content.Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The app's version code (0 when the package is unknown). */
    public static long getVersionCode(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The configuration the SDK's statistics uploader works with (set by the setup task). */
    public static volatile StatsConfig activeConfig;

    public static void updateConfig(StatsConfig config) {
        activeConfig = config;
    }

    /** MD5Util.b(String) (com.amap.api.col.3nl.jr): the hashed form of a key. */
    public static String forKey(String key) {
        return (String) Codec.call("jr", "b", new Class<?>[] {String.class}, key);
    }
}
