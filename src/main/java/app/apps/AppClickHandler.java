/*
 * Runs the app list fragment's click callbacks, with the int type given at construction choosing
 * the branch in invoke. Types 0 to 3 take an AppInfo and either open the map through the
 * fragment's view model, start a dedicated Flutter activity, or start AppDetailActivity. Any other
 * type takes a View and replaces the fragment's scope value. AppMarketManager.initialized is read
 * at click time, so one handler can act differently before and after that flag turns true.
 */
package app.apps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.alipay.AlipayFlutterActivity;
import cn.taltenex.mercury.app.view.AppDetailActivity;

import app.install.AppInfo;
import app.manager.AppMarketManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppClickHandler extends Lambda implements Function1 {
    /**
     * Values other than 0 to 3, negatives included, fall to the View-based default branch.
     */
    public final int type;
    public final AppListFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AppInfo appInfo = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                boolean initialized = AppMarketManager.initialized;
                String str = appInfo.packageName;
                AppListFragment appListFragment4 = this.fragment;
                // Before initialization only the navigation package reacts, and only by opening
                // the map; type 0 with any other package and initialized false returns without
                // doing anything.
                if (!initialized) {
                    if (str.equals("com.ffalcon.navigation")) {
                        appListFragment4.getViewModel().openMap();
                    }
                    return unit;
                }
                if (str.equals("com.eg.android.AlipayGGlasses")) {
                    Context context = appListFragment4.getContext();
                    // getContext may return null when the fragment is detached, and the click is
                    // then dropped; the detail branch uses requireContext, which throws
                    // IllegalStateException in that state.
                    if (context != null) {
                        appListFragment4.startActivity(new Intent(context, AlipayFlutterActivity.class));
                    }
                } else {
                    Context context2 = appListFragment4.requireContext();
                    Intent intent = new Intent(context2, AppDetailActivity.class);
                    // The detail screen gets the package under "package_name" and the display name
                    // under "app_name"; every detail branch uses these two keys.
                    intent.putExtra("package_name", str);
                    intent.putExtra("app_name", appInfo.name);
                    appListFragment4.startActivity(intent);
                }
                return unit;
            // Types 1 and 3 always open the detail screen, without reading the initialized flag or
            // any special package.
            case 1:
                AppInfo appInfo2 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo2, "it");
                Context context3 = this.fragment.requireContext();
                Intent intent2 = new Intent(context3, AppDetailActivity.class);
                intent2.putExtra("package_name", appInfo2.packageName);
                intent2.putExtra("app_name", appInfo2.name);
                this.fragment.startActivity(intent2);
                return unit;
            // Like type 0 but without the Flutter case, so after initialization every package,
            // that one included, opens the detail screen.
            case 2:
                AppInfo appInfo3 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo3, "it");
                boolean initialized2 = AppMarketManager.initialized;
                String str2 = appInfo3.packageName;
                AppListFragment appListFragment6 = this.fragment;
                if (!initialized2) {
                    if (str2.equals("com.ffalcon.navigation")) {
                        appListFragment6.getViewModel().openMap();
                    }
                    return unit;
                }
                Context context4 = appListFragment6.requireContext();
                Intent intent3 = new Intent(context4, AppDetailActivity.class);
                intent3.putExtra("package_name", str2);
                intent3.putExtra("app_name", appInfo3.name);
                appListFragment6.startActivity(intent3);
                return unit;
            case 3:
                AppInfo appInfo4 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo4, "it");
                Context context5 = this.fragment.requireContext();
                Intent intent4 = new Intent(context5, AppDetailActivity.class);
                intent4.putExtra("package_name", appInfo4.packageName);
                intent4.putExtra("app_name", appInfo4.name);
                this.fragment.startActivity(intent4);
                return unit;
            default:
                // The default branch casts its argument to View, so handlers of these types must
                // be attached as click listeners; an AppInfo argument fails with
                // ClassCastException.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AppListFragment appListFragment8 = this.fragment;
                // b(null) is called on any previous scope value before the new one from ye.A_2.w
                // is stored, so the field holds only the value from the latest click.
                ye.h0_2 job = appListFragment8.scope;
                if (job != null) {
                    job.b(null);
                }
                appListFragment8.scope = ye.A_2.w(f0_2.i(appListFragment8), null, null, new InitLambda(appListFragment8, null), 3);
                return unit;
        }
    }

    public AppClickHandler(AppListFragment appListFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = appListFragment;
    }
}
