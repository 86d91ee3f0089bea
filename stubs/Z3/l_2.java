// Stand-in for androidx.navigation.fragment.FragmentNavigator under its minified name (R8): n() is its
// isLoggingEnabled check, as FragmentManager logs at VERBOSE.
package Z3;

public class l_2 {
    public l_2() {}
    public static boolean n() { return android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE); }
}
