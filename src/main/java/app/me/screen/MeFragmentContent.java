/*
 * Composable bodies for MeFragment. Id 1 wraps a new id 0 instance through F0.d_2.b and renders it
 * via ClickableHelper. Id 0 wires a DismissSheetAction to the activity's window and renders a
 * ButtonBar with a modifier built from the fragment's themeColor. It then renders the fragment's
 * main content with the current otaUpgradeState and keepAliveState values.
 */
package app.me.screen;

import app.glasses.DismissSheetAction;

import app.ui3.ClickableHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.view.Window;

import app.stats.DecorViewWindow;
import app.ui.glasses.ButtonBar;

import cn.taltenex.mercury.main.me.MeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeFragmentContent extends Lambda implements Function2 {

    public final /* synthetic */ int $r8$classId;

    public final MeFragment fragment;

    public MeFragmentContent(MeFragment meFragment, int i) {
        super(2);
        this.$r8$classId = i;
        this.fragment = meFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Masked by 11, flags of 2 allow skipping when the composer is skipping; flags of
                // 3 mask to 3, so the body always runs.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MeFragment meFragment = this.fragment;
                // requireActivity throws if the fragment is not attached, so this body must
                // compose only while MeFragment has an activity.
                FragmentActivity activityRequireActivity = meFragment.requireActivity();
                Window window = activityRequireActivity.getWindow();
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                DecorViewWindow decorViewWindow = new DecorViewWindow(decorView, window);
                x0.d_2.h(new DismissSheetAction(decorViewWindow, 6), composer);
                ButtonBar.render(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, meFragment.themeColor, Q0.J_2.a), composer, 0);
                // Both state values are cast to Boolean, so the states must hold a Boolean or
                // null.
                MeFragment.renderContent(meFragment, null, (Boolean) meFragment.otaUpgradeState.getValue(), (Boolean) meFragment.keepAliveState.getValue(), composer, 4096);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composer4 = (ComposerImpl) composer3;
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Each composition of id 1 creates a new id 0 lambda over the same fragment and
                // passes it, together with 285296044, to F0.d_2.b.
                ClickableHelper.render(F0.d_2.b(285296044, new MeFragmentContent(this.fragment, 0), composer3), composer3, 6);
                return Unit.INSTANCE;
        }
    }
}
