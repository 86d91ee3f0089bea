// Stand-in for navigation-compose's NavHost(navController, startDestination, modifier, contentAlignment, route,
// enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder) under its
// minified name (plain stand-in runtime): (..., builder, composer, changed, changed1, defaults).
// Builds the graph once per (startDestination, route) on the controller's navigator provider with the real
// NavGraphBuilder, sets it on the controller, and shows the content of the current back-stack entry's
// ComposeNavigator destination; a navigation (navigate or pop) recomposes it through a state the controller's
// destination listener writes. Transitions are not animated.
package p9;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class z_2 {
    private z_2() {
    }

    public static void b(W3.H_2 navController, String startDestination, Object modifier, Object contentAlignment,
            String route, Object enterTransition, Object exitTransition, Object popEnterTransition,
            Object popExitTransition, Object sizeTransform, Function1 builder, Object composer, int changed,
            int changed1, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        c.startGroup(-1254390473);
        String graphRoute = (defaults & 16) != 0 ? null : route;
        boolean keysChanged = c.f(startDestination) | c.f(graphRoute);
        Object graph = c.K();
        if (keysChanged || graph == x0.p_2.EMPTY) {
            W3.E_2 graphBuilder = new W3.E_2(navController.v, startDestination, graphRoute);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            c.e0(graph);
            navController.setGraph((NavGraph) graph);
        }

        // The current entry as a state: the destination listener writes it, so each navigation recomposes.
        Object stateValue = c.K();
        if (stateValue == x0.p_2.EMPTY) {
            stateValue = x0.d_2.N(navController.getCurrentBackStackEntry(), null);
            c.e0(stateValue);
        }
        final x0.W_2 currentEntry = (x0.W_2) stateValue;
        Object listener = c.K();
        if (listener == x0.p_2.EMPTY) {
            NavController.OnDestinationChangedListener onChanged =
                    (controller, destination, arguments) -> currentEntry.setValue(controller.getCurrentBackStackEntry());
            navController.addOnDestinationChangedListener(onChanged);
            listener = onChanged;
            c.e0(listener);
        }
        Object scope = c.K();
        if (scope == x0.p_2.EMPTY) {
            scope = new Y.h_2();
            c.e0(scope);
        }

        NavBackStackEntry entry = (NavBackStackEntry) currentEntry.getValue();
        if (entry == null || entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            entry = navController.getCurrentBackStackEntry();
        }
        if (entry != null) {
            NavDestination destination = entry.getDestination();
            // Each entry gets its own group, so one screen's remembered values never reach another's.
            c.startGroup(entry.getId().hashCode());
            // As NavHost does, the entry is its content's lifecycle owner: a popped screen's lifecycle-bound effects
            // and back handlers end with it; and its view-model store owner: its view models are cleared when it is popped.
            c.provide(G2.f_2.a, entry);
            // (none once the entry is destroyed, as with the host's end: its store is gone then)
            c.provide(I2.b_2.a, entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED ? null : entry);
            if (destination instanceof ComposeNavigator.Destination) {
                Object content = ((ComposeNavigator.Destination) destination).content;
                ((Function4) content).invoke(scope, entry, c, 0);
            }
            c.endGroup();
        }
        c.endGroup();
    }
}
