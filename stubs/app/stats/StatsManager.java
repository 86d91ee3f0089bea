// Stand-in for the AMap SDK's statistics manager (obfuscated in the served navi jar) under the
// renamer's name: the app facts the statistics header carries, read from the package manager.
package app.stats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class StatsManager {
    private StatsManager() {}

    private static final StatsConfig config = new StatsConfig();

    /** The one statistics configuration of the process. */
    public static StatsConfig getConfig() {
        return config;
    }

    /** Fills the parts of config that are still unset: log type, size cap, version and app name. */
    public static void prepareConfig(Context context, StatsConfig config, String type, int maxSize, String version) {
        if (config.type == null) config.type = type;
        if (config.maxSize == 0) config.maxSize = maxSize;
        if (config.version == null) config.version = version;
        if (config.appName == null) config.appName = getAppName(context);
    }

    /**
     * Writes a log record: it goes into the configured processor chain; once the chain exists a
     * processed batch is kept in the configured store.
     */
    public static void writeLog(Context context, byte[] bytes) throws Exception {
        StatsConfig c = config;
        if (c.filter == null) return;
        c.filter.append(bytes);
        if (c.cacheStore != null) {
            c.cacheStore.store(c.filter.run(new byte[0]));
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** AppInfo.a() (com.amap.api.col.3nl.jk): the SDK's flag the statistics timestamp carries. */
    public static boolean isEnabled() {
        return (Boolean) SdkCalls.call("jk", "a", new Class<?>[0]);
    }

    /** AppInfo.e(context): the app's key. */
    public static String getAppKey(Context context) {
        return (String) SdkCalls.call("jk", "e", new Class<?>[] {Context.class}, context);
    }

    /** AppInfo.c(context): the value the SDK reports in this slot of its device-information block. */
    public static String getImsi(Context context) {
        return (String) SdkCalls.call("jk", "c", new Class<?>[] {Context.class}, context);
    }

    /** AppInfo.b(context): the value the SDK reports in this slot of its device-information block. */
    public static String getMacAddress(Context context) {
        return (String) SdkCalls.call("jk", "b", new Class<?>[] {Context.class}, context);
    }

    /** AppInfo.d(context): the value the SDK reports in this slot of its device-information block. */
    public static String getIpAddress(Context context) {
        return (String) SdkCalls.call("jk", "d", new Class<?>[] {Context.class}, context);
    }

    private static final java.util.concurrent.ExecutorService logWriter = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Writes a record in the background (a LogTask of type 1); a null record or context writes nothing. */
    public static void save(LogRecord record, Context context) {
        if (record == null || context == null) return;
        LogTask task = new LogTask(context, 1);
        task.record = record;
        logWriter.execute(task);
    }
}
