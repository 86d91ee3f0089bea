/*
 * Zero-argument action bound to MeFragment whose integer code picks the work. Codes 0 to 2 start
 * RallaVanActivity, BgPermissionActivity or CheckUpdateActivity, the last after calling
 * checkUpdate, and return Unit. The remaining codes return the host activity's ViewModelStore,
 * default creation extras or default factory, so one class serves both as a click handler and as a
 * supplier for view model lookups.
 */
package app.me.screen;

import android.content.Context;
import android.content.Intent;

import cn.taltenex.mercury.main.me.BgPermissionActivity;
import cn.taltenex.mercury.main.me.CheckUpdateActivity;
import cn.taltenex.mercury.main.me.MeFragment;
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity;

import app.upgrade.UpgradeRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MeNavigationAction extends Lambda implements me.a_2 {
    public final int action;
    public final MeFragment fragment;

    public MeNavigationAction(MeFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0-2 open a page from the settings list; 3-5 supply the activity's view model store, extras and factory
        switch (action) {
            case 0: {
                MeFragment fragment1 = fragment;
                // getContext returns null when the fragment is not attached; the start is then
                // skipped and Unit is still returned.
                Context context = fragment1.getContext();
                if (context != null) {
                    fragment1.startActivity(new Intent(context, RallaVanActivity.class));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MeFragment fragment1 = fragment;
                Context context = fragment1.getContext();
                if (context != null) {
                    fragment1.startActivity(new Intent(context, BgPermissionActivity.class));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MeFragment fragment1 = fragment;
                UpgradeRepository manager = fragment1.appUpdateManager;
                // An unset appUpdateManager raises UninitializedPropertyAccessException naming the
                // property, so neither the update check nor the page start happens.
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // The update check runs before the context test, so it still starts when the
                // fragment has no context and no page opens.
                manager.checkUpdate();
                Context context = fragment1.getContext();
                if (context != null) {
                    fragment1.startActivity(new Intent(context, CheckUpdateActivity.class));
                }
                return Unit.INSTANCE;
            }
            case 3:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so codes 3 and up must only be invoked while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
