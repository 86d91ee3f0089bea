package app.context;

import tools.DeviceLog;

/**
 * The phone side's debug log, reached from the hidden long presses of the update screen: send writes
 * one typed line (type 0 is the app's own version information) to the device log.
 */
public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static void send(int type, String message) {
        DeviceLog.log(type, message);
    }
}
