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

    /** MD5Util.b(String) under the other name the app's copies call it. */
    public static String getSignature(String text) {
        return forKey(text);
    }

    // DeviceInfo's cached values (com.amap.api.col.3nl.jn) as the app's inlined copies of its getters read and
    // fill them: screen size, operator (and whether it was looked up), advertising info, storage and RAM in MB,
    // CPU architecture.
    public static String screenSize;
    public static boolean operatorLoaded;
    public static String operatorName = "";
    public static Object adInfo;
    public static long storageMb;
    public static int ramMb;
    public static String osArch;

    /** DeviceInfo.j(context): the value the SDK reports in the app-version slot. */
    public static int getAppVersion(android.content.Context context) {
        return (Integer) SdkCalls.call("jn", "j", new Class<?>[] {android.content.Context.class}, context);
    }

    /** DeviceInfo.i(context): the network type. */
    public static int getNetType(android.content.Context context) {
        return (Integer) SdkCalls.call("jn", "i", new Class<?>[] {android.content.Context.class}, context);
    }

    /** DeviceInfo.s(context): the value the SDK reports in the SIM slot. */
    public static String getSimSerial(android.content.Context context) {
        return (String) SdkCalls.call("jn", "s", new Class<?>[] {android.content.Context.class}, context);
    }

    /** DeviceInfo.L(context): the SDK's telephony set-up before the operator is read. */
    public static void initTelephony(android.content.Context context) {
        SdkCalls.call("jn", "L", new Class<?>[] {android.content.Context.class}, context);
    }

    /** DeviceInfo.a(context): the Wi-Fi network name. */
    public static String getSsid(android.content.Context context) {
        return (String) SdkCalls.call("jn", "a", new Class<?>[] {android.content.Context.class}, context);
    }

    /** DeviceInfo.e(context): the OAID. */
    public static String getOaid(android.content.Context context) {
        return (String) SdkCalls.call("jn", "e", new Class<?>[] {android.content.Context.class}, context);
    }
}
