// Stand-in for androidx.activity.EdgeToEdge under its minified name (R8): hands on to the real class.
package g;

public final class p_2 {
    public static void a(androidx.activity.ComponentActivity activity) { androidx.activity.EdgeToEdge.enable(activity); }
}
