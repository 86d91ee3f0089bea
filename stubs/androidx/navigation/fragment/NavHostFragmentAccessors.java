// Stand-in for navigation-fragment's R8 member name of NavHostFragment as app.fota.AppLambda reads and writes it
// (c = graphId, private; reached reflectively on the real NavHostFragment).
package androidx.navigation.fragment;

import java.lang.reflect.Field;

public final class NavHostFragmentAccessors {
    private NavHostFragmentAccessors() {
    }

    private static Field graphId() throws NoSuchFieldException {
        Field field = NavHostFragment.class.getDeclaredField("graphId");
        field.setAccessible(true);
        return field;
    }

    /** graphId (get). */
    public static int c(NavHostFragment fragment) {
        try {
            return graphId().getInt(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** graphId (set). */
    public static void c(NavHostFragment fragment, int value) {
        try {
            graphId().setInt(fragment, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
