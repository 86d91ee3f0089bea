package cn.taltenex.mercury;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric reuses one sandbox, with the app's classes and their statics, for the test classes of one configuration.
 * Before each test's application is made, this puts back what the app keeps for the life of its process, so that no
 * test runs on what an earlier one left: blankj Utils' application (it then takes this test's, and follows its
 * activities), the activities that blankj and AppCompat still hold from earlier tests (a language or night-mode
 * change would recreate them on this test's looper), the click guard's last click (the test clock starts again
 * with each test) and the HERE services' shared SDK instance, engines and application (the location engine would
 * listen to an earlier test's LocationManager).
 */
public final class TestIsolation implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // blankj's activity tracker exists (and can be made: it needs the main looper) once Utils has an application.
        if (get(com.blankj.utilcode.util.Utils.class, null, "sApp") != null) {
            try {
                Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
                Object tracker = get(lifecycle, null, "INSTANCE");
                ((java.util.Collection<?>) get(lifecycle, tracker, "mActivityList")).clear();
                ((java.util.Collection<?>) get(lifecycle, tracker, "mStatusListeners")).clear();
                ((java.util.Map<?, ?>) get(lifecycle, tracker, "mActivityLifecycleCallbacksMap")).clear();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        set(com.blankj.utilcode.util.Utils.class, "sApp", null);
        ((java.util.Collection<?>) get(androidx.appcompat.app.AppCompatDelegate.class, null, "sActivityDelegates")).clear();
        set(app.misc.ViewClicks.class, "lastClickTime", 0L);
        set(com.here.sdk.core.engine.SDKNativeEngine.class, "shared", null);
        for (String engine : new String[] {"consentEngine", "searchEngine", "searchOptions", "locationEngine", "locationListener"}) {
            set(app.map.navigation.HereServices.class, engine, null);
        }
        set(app.map.navigation.HereServices.class, "inFlow", false);
        setField(app.map.navigation.HereServices.applicationLazy, "lazy",
                kotlin.LazyKt.lazy(app.map.navigation.AppProviderFunction.INSTANCE));
    }

    private static Object get(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
