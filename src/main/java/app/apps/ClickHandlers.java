/*
 * Holds three shared single-argument callbacks told apart by type. Type 0 opens a parameterized
 * page. Types 1 and 2 check their AppInfo argument for null and do nothing else.
 */
package app.apps;

import android.view.View;

import cn.taltenex.mercury.main.glasses.WebViewActivity;

import app.install.AppInfo;
import app.policy.PolicyLinkHelper;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickHandlers extends Lambda implements Function1 {
    // Shared callbacks; type selects which one runs.
    public static final ClickHandlers openStorePlan = new ClickHandlers(1, 0);
    public static final ClickHandlers ignoreItem = new ClickHandlers(1, 1);
    public static final ClickHandlers ignoreOtherItem = new ClickHandlers(1, 2);
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PolicyLinkHelper sharedOptions = WebViewActivity.sharedOptions;
                // The page is addressed by the "app_store_plan" key, the sanitized device id, a
                // fixed code string and the localized plan title, all passed to
                // openParameterizedUrl on the shared options object.
                String deviceId = PolicyLinkHelper.getSanitizedDeviceId();
                String string = PolicyLinkHelper.getApp2().getString(R.string.app_store_plan_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                sharedOptions.openParameterizedUrl("app_store_plan", deviceId, "20231225", string);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((AppInfo) obj, "it");
                return unit;
            default:
                Intrinsics.checkNotNullParameter((AppInfo) obj, "it");
                return unit;
        }
    }

    /**
     * The first argument goes to Lambda as the arity, 1 for all three instances; the second picks
     * the branch, and any value above 1 behaves like 2.
     */
    public ClickHandlers(int i, int i2) {
        super(i);
        this.type = i2;
    }
}
