// Stand-in for androidx.navigation.compose.ComposeNavigator (navigation-compose; the Compose AARs stay off the
// class path, plain stand-in runtime): the "composable" navigator on the real navigation runtime. Its
// destinations hold the composable content a NavHost shows for the current back-stack entry; pushing and popping
// are the real Navigator's defaults, which act on the NavController's back stack.
package androidx.navigation.compose;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

@Navigator.Name("composable")
public class ComposeNavigator extends Navigator<ComposeNavigator.Destination> {

    @Override
    public Destination createDestination() {
        return new Destination(this, null);
    }

    /** A composable destination: content is called as (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    public static class Destination extends NavDestination {
        public final Object content;

        public Destination(ComposeNavigator navigator, Object content) {
            super(navigator);
            this.content = content;
        }
    }
}
