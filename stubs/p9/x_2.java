// Stand-in for navigation-compose's NavGraphBuilder.composable(route, arguments, deepLinks, ..., content) under its
// minified name (plain stand-in runtime): (builder, route, arguments, content, defaults). Adds a
// ComposeNavigator destination with the route, its named arguments and the content to the real NavGraphBuilder.
package p9;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.compose.ComposeNavigator;

import java.util.List;

public final class x_2 {
    private x_2() {
    }

    public static void a(W3.E_2 builder, String route, List arguments, Object content, int defaults) {
        ComposeNavigator navigator = builder.getProvider().getNavigator(ComposeNavigator.class);
        ComposeNavigator.Destination destination = new ComposeNavigator.Destination(navigator, content);
        destination.setRoute(route);
        if ((defaults & 4) == 0 && arguments != null) {
            for (Object argument : arguments) {
                NamedNavArgument named = (NamedNavArgument) argument;
                destination.addArgument(named.getName(), named.getArgument());
            }
        }
        builder.addDestination(destination);
    }
}
