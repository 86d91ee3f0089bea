// Stand-in for androidx.navigation.fragment.FragmentNavigator under its minified name (R8): n() is its
// isLoggingEnabled check, as FragmentManager logs at VERBOSE.
package Z3;

public class l_2 {
    public l_2() {}
    /** The real FragmentNavigator this stands in for, when built with the real constructor's arguments
     *  (W3.X_2.a(l_2) registers it). */
    public androidx.navigation.fragment.FragmentNavigator navigator;
    public l_2(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, int containerId) {
        this.navigator = new androidx.navigation.fragment.FragmentNavigator(context, fragmentManager, containerId);
    }
    /** FragmentNavigator: pending back-stack operations, (fragment tag, isPop) pairs (Zd.j_2). */
    public final java.util.ArrayList g = new java.util.ArrayList();
    /** fragmentViewObserver: for a back-stack entry, the observer put on its fragment's view lifecycle; it takes
     *  itself off again when that view is destroyed. */
    public kotlin.jvm.functions.Function1 i = entry -> new androidx.lifecycle.LifecycleEventObserver() {
        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
            }
        }
    };
    public static boolean n() { return android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE); }
}
