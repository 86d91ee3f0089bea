// Stand-in for androidx.activity.EdgeToEdge (enableEdgeToEdge) under an invented name, the same class as g.p_2:
// setup(activity) hands on to the real EdgeToEdge.enable.
package activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void setup(androidx.activity.ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
