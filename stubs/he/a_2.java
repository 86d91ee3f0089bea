// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable under its minified name (R8): a = Throwable.addSuppressed.
package he;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a;

    static {
        Method method = null;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
        }
        a = method;
    }

    private a_2() {
    }
}
