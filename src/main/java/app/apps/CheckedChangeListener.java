/*
 * Radio-group listener that switches between paired views; kind chooses both the owner type and
 * which group it serves. Kinds 0 and 1 cast owner to AppListFragment and switch its installed or
 * available section between the standard container and the 2D container, showing one and hiding
 * the other. Any other kind casts owner to GlassesFragment, selects tab 0 or 1 on its
 * AppListFragment if one is set, and then updates its scroll indicator. A checked id that matches
 * neither button of a kind changes nothing.
 */
package app.apps;

import app.dialog4.BaseFragment;
import app.glasses.layout.AppListBinding;
import app.misc.ViewClicks;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * kind must match the owner's class: 0 and 1 need an AppListFragment and any other value needs
     * a GlassesFragment, or the cast in onCheckedChanged throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment owner;

    public CheckedChangeListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                AppListFragment this$0 = (AppListFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // checked_change_listener_view_6 shows the standard installed container and hides
                // the 2D one, and checked_change_listener_view_5 does the reverse, so after either
                // choice one container is shown and the other is hidden.
                if (checkedId == R.id.checked_change_listener_view_6) {
                    AppListBinding appListBinding = this$0.binding;
                    // The fragment's binding must be set when the check changes, or checkNotNull
                    // throws here and in each later binding read.
                    Intrinsics.checkNotNull(appListBinding);
                    LinearLayout linearLayout = appListBinding.installedAppStandardContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "installedAppStandardContainer");
                    ViewClicks.show(linearLayout);
                    AppListBinding appListBinding2 = this$0.binding;
                    Intrinsics.checkNotNull(appListBinding2);
                    LinearLayout linearLayout2 = appListBinding2.installedApp2dContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "installedApp2dContainer");
                    ViewClicks.hide(linearLayout2);
                } else if (checkedId == R.id.checked_change_listener_view_5) {
                    AppListBinding appListBinding3 = this$0.binding;
                    Intrinsics.checkNotNull(appListBinding3);
                    LinearLayout linearLayout3 = appListBinding3.installedAppStandardContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "installedAppStandardContainer");
                    ViewClicks.hide(linearLayout3);
                    AppListBinding appListBinding4 = this$0.binding;
                    Intrinsics.checkNotNull(appListBinding4);
                    LinearLayout linearLayout4 = appListBinding4.installedApp2dContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "installedApp2dContainer");
                    ViewClicks.show(linearLayout4);
                    return;
                }
                return;
            case 1:
                AppListFragment this$02 = (AppListFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Same pairing for the available section: checked_change_listener_view_3 shows the
                // standard container and hides the 2D one, and checked_change_listener_view
                // reverses that.
                if (checkedId == R.id.checked_change_listener_view_3) {
                    AppListBinding appListBinding5 = this$02.binding;
                    Intrinsics.checkNotNull(appListBinding5);
                    LinearLayout linearLayout5 = appListBinding5.availableAppStandardContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "availableAppStandardContainer");
                    ViewClicks.show(linearLayout5);
                    AppListBinding appListBinding6 = this$02.binding;
                    Intrinsics.checkNotNull(appListBinding6);
                    LinearLayout linearLayout6 = appListBinding6.availableApp2dContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "availableApp2dContainer");
                    ViewClicks.hide(linearLayout6);
                } else if (checkedId == R.id.checked_change_listener_view) {
                    AppListBinding appListBinding7 = this$02.binding;
                    Intrinsics.checkNotNull(appListBinding7);
                    LinearLayout linearLayout7 = appListBinding7.availableAppStandardContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout7, "availableAppStandardContainer");
                    ViewClicks.hide(linearLayout7);
                    AppListBinding appListBinding8 = this$02.binding;
                    Intrinsics.checkNotNull(appListBinding8);
                    LinearLayout linearLayout8 = appListBinding8.availableApp2dContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout8, "availableApp2dContainer");
                    ViewClicks.show(linearLayout8);
                    return;
                }
                return;
            default:
                // The default kind passes the choice on to the AppListFragment held by the
                // GlassesFragment: checked_change_listener_view_4 selects tab 0 and
                // checked_change_listener_view_2 selects tab 1.
                GlassesFragment this$03 = (GlassesFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (checkedId == R.id.checked_change_listener_view_4) {
                    AppListFragment appListFragment = this$03.appListFragment;
                    // appListFragment may be null. The tab change is then skipped, but
                    // updateScrollIndicator still runs.
                    if (appListFragment != null) {
                        appListFragment.setSelectedTab(0);
                    }
                    this$03.updateScrollIndicator();
                } else if (checkedId == R.id.checked_change_listener_view_2) {
                    AppListFragment appListFragment2 = this$03.appListFragment;
                    if (appListFragment2 != null) {
                        appListFragment2.setSelectedTab(1);
                    }
                    this$03.updateScrollIndicator();
                    return;
                }
                return;
        }
    }
}
