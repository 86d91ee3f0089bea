/*
 * Runs each time the navigation controller arrives at a destination in the main activity. It maps
 * the destination id to a tab id and passes it to the activity's tabSelectionFlow. Four
 * destination ids map to homeFragment and two to aiFragment, and any other id is passed unchanged.
 * It then sets the bottom navigation background through the activity's binding, which throws if
 * the binding is unset.
 */
package app.connection2;

import cn.taltenex.mercury.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.relay.MainBinding;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements W3.q_2 {
    public final MainActivity mainActivity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination) {
        MainActivity mainActivity = this.mainActivity;
        // Null arguments fail here, before anything is passed to the flow or the views.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int id = destination.getId();
        Be.W0_2 tabSelectionFlow = mainActivity.tabSelectionFlow;
        // For example, a destination whose id is nav_destination_listener_view_4 is reported as
        // homeFragment rather than its own id.
        if (id != R.id.nav_destination_listener_view_3 && id != R.id.nav_destination_listener_view_5 && id != R.id.nav_destination_listener_view_4 && id != R.id.nav_destination_listener_view_6) {
            if (id != R.id.nav_destination_listener_view_2 && id != R.id.nav_destination_listener_view) {
                Integer num = id;
                // getClass() throws NullPointerException if tabSelectionFlow is null, before it is
                // used.
                tabSelectionFlow.getClass();
                tabSelectionFlow.j(null, num);
            } else {
                Integer num = R.id.aiFragment;
                tabSelectionFlow.getClass();
                tabSelectionFlow.j(null, num);
            }
        } else {
            Integer num = R.id.homeFragment;
            tabSelectionFlow.getClass();
            tabSelectionFlow.j(null, num);
        }
        // The background is set again on every destination change; view_5 is tested here
        // separately from the tab mapping above.
        if (destination.getId() == R.id.nav_destination_listener_view_5) {
            MainBinding flowSink = mainActivity.binding;
            if (flowSink == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            flowSink.bottomNav.setBackgroundResource(R.drawable.bottom_navigation);
        } else {
            MainBinding flowSink2 = mainActivity.binding;
            if (flowSink2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            flowSink2.bottomNav.setBackgroundResource(R.drawable.bottom_navigation);
        }
    }
}
