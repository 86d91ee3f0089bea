// Stand-in for the AMap SDK's advertising-id service proxy (AdvertisingId's inner class, com.amap.api.col.3nl.kd$c in
// the served navi jar) under the renamer's name: the binder is set after construction, and getId() and
// isLimitAdTrackingEnabled() hand on to the SDK's proxy over that binder.
package app.stats;

import android.os.IBinder;

public final class ImageItemListener {
    /** The advertising-id service's binder. */
    public IBinder binder;

    public ImageItemListener() {}

    /** AdvertisingId proxy a(): the advertising id. */
    public String getId() {
        return (String) invoke("a");
    }

    /** AdvertisingId proxy b(): whether the user limited ad tracking. */
    public boolean isLimitAdTrackingEnabled() {
        return (Boolean) invoke("b");
    }

    private Object invoke(String name) {
        Object proxy = SdkCalls.create("kd$c", new Class<?>[] {IBinder.class}, binder);
        try {
            java.lang.reflect.Method m = proxy.getClass().getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(proxy);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AMap SDK advertising-id proxy " + name + " not found", e);
        }
    }
}
