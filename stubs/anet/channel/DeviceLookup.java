// Stand-in for an R8 outline filed under anet.channel (no real counterpart): getString of the application context.
package anet.channel;

public final class DeviceLookup {
    public static String getString(int resId, String expression) {
        return l_2.g(resId, expression);
    }
}
