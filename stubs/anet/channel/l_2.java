// Stand-in for R8 outlines filed under anet.channel (no real counterpart): string concatenations, the app-context
// getString and the connectivity component's current device, each written from its call sites.
package anet.channel;

public final class l_2 {
    /**
     * The current device of the connectivity component (its device manager's current-device value).
     * The component is reached by its public getters, so this outline builds without the app's classes.
     */
    public static Object f(Object component) {
        try {
            Object manager = component.getClass().getMethod("getDeviceManager").invoke(component);
            java.lang.reflect.Method getter = manager.getClass().getMethod("getCurrentDevice");
            getter.setAccessible(true);
            return ((kotlinx.coroutines.flow.StateFlow<?>) getter.invoke(manager)).getValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** getString of the application context, checked non-null. */
    public static String g(int resId, String expression) {
        String value = com.blankj.utilcode.util.Utils.getApp().getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static String j(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static String m(String prefix, Object value) {
        return prefix + value;
    }

    public static String q(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
