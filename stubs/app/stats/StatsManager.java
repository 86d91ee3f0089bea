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
}
