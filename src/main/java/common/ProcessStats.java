package common;

import java.io.File;

/**
 * Counts of this process that crash reports carry.
 */
public final class ProcessStats {
    private ProcessStats() {
    }

    /** Live threads of the process. */
    public static int threadCount() {
        return Thread.getAllStackTraces().size();
    }

    /** Open file descriptors, as text ("0" when /proc cannot be read). */
    public static String fdCount() {
        String[] fds = new File("/proc/self/fd").list();
        return String.valueOf(fds == null ? 0 : fds.length);
    }
}
