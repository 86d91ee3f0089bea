// Stand-in helper for the AMap SDK classes in the served navi jar (com.amap.api.col.3nl, a package name that is no
// Java identifier): static calls and field reads by reflection, package-private members included, so the
// renamer's names (KeyProvider, FileUtil, CryptoUtil, PrefsRequest, Util, app.net.HttpClient) hand on to the SDK.
package app.stats;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SdkCalls {
    private SdkCalls() {}

    static Class<?> sdkClass(String name) throws ClassNotFoundException {
        return Class.forName("com.amap.api.col.3nl." + name);
    }

    /** The SDK class's static method name(types) called with args; its exceptions come out unwrapped. */
    public static Object call(String cls, String name, Class<?>[] types, Object... args) {
        try {
            Method m = sdkClass(cls).getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK method " + cls + "." + name + " not found", e);
        }
    }

    /** A new instance of the SDK class from the constructor of the given types. */
    public static Object create(String cls, Class<?>[] types, Object... args) {
        try {
            Constructor<?> c = sdkClass(cls).getDeclaredConstructor(types);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK constructor of " + cls + " not found", e);
        }
    }

    /** The value of an instance field of an SDK object (its class or a superclass declares it). */
    public static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("AMap SDK field " + name + " not found on " + target.getClass().getName());
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) return (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        return new IllegalStateException(cause);
    }
}
