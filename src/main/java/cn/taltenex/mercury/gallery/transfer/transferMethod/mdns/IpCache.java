/*
 * Holds the last known glasses IP address in a static field and checks whether that address still
 * answers a reachability probe.
 */
package cn.taltenex.mercury.gallery.transfer.transferMethod.mdns;

import java.net.InetAddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class IpCache {
    @Nullable
    private static String glassIp;
    @NotNull
    public static final IpCache INSTANCE = new IpCache();

    public static void cacheIp(@NotNull String ip) {
        Timber.i( "cacheIp:" + ip);
        glassIp = ip;
    }

    @Nullable
    public static String getGlassIp() {
        return glassIp;
    }

    public static boolean isCacheIpReachable() {
        try {
            // 如果缓存IP为0.0.0.0或127.0.0.1，不进行ping 测试
            if (glassIp == null || glassIp.isEmpty() || "0.0.0.0".equals(glassIp) || glassIp.startsWith("127.")) {
                return false;
            } else {
                // Probes with a 1000 ms timeout. If getByName cannot resolve the name, it throws
                // into the catch below.
                boolean result = (glassIp != null && !glassIp.isEmpty()) && InetAddress.getByName(glassIp).isReachable(1000);
                Timber.i( "isCacheIpReachable:" + glassIp + ", result:" + result);
                return result;
            }
        } catch (Throwable throwable) {
            // Checked errors such as UnknownHostException leave the method undeclared through
            // rethrowUnchecked, and callers receive the original exception type.
            throw rethrowUnchecked(throwable);
        }
    }
    private IpCache() {
    }

    /**
     * Same write as cacheIp, but it accepts null and skips the log line.
     */
    public final void setGlassIp(@Nullable String glassIp) {
        IpCache.glassIp = glassIp;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
