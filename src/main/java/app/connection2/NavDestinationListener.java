package app.connection2;

import cn.taltenex.mercury.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.relay.MainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each navigation destination to the tab id published on tabSelectionFlow, so the bottom bar
 * follows navigation.
 */
public final class NavDestinationListener implements W3.q_2 {
    public final MainActivity mainActivity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination) {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int id = destination.getId();
        Be.W0_2 tabSelectionFlow = mainActivity.tabSelectionFlow;
        // Four destination ids share one tab id and two others share another, so these sub-screens
        // keep their parent tab selected. Any other id is published as itself.
        if (id != 2131362534 && id != 2131362536 && id != 2131362535 && id != 2131362537) {
            if (id != 2131361925 && id != 2131361917) {
                Integer num = id;
                tabSelectionFlow.getClass();
                tabSelectionFlow.j(null, num);
            } else {
                Integer num = 2131361913;
                tabSelectionFlow.getClass();
                tabSelectionFlow.j(null, num);
            }
        } else {
            Integer num = 2131362532;
            tabSelectionFlow.getClass();
            tabSelectionFlow.j(null, num);
        }
        if (destination.getId() == 2131362536) {
            MainBinding flowSink = mainActivity.binding;
            if (flowSink == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavigationView) flowSink.bottomNav).setBackgroundResource(2131231906);
        } else {
            MainBinding flowSink2 = mainActivity.binding;
            if (flowSink2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavigationView) flowSink2.bottomNav).setBackgroundResource(2131231906);
        }
    }
}
