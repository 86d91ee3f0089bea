// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener under an invented name, in the
// form the code calls it: (controller, destination) with the NavController and NavDestination stand-ins of this
// package. app.navigation.NavController calls it on every destination change of the real controller.
package app.navigation;

public interface OnDestinationChangedListener {
    void onDestinationChanged(NavController controller, NavDestination destination);
}
