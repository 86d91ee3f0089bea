/*
 * Click callback bound to one AppListAdapter row. Whether built with type 0 for the checkmark or
 * another type for the whole row, it passes its AppInfo to the adapter's onAction.
 */
package app.apps;

import android.view.View;

import app.install.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda implements Function1 {
    public final int type;
    public final AppListAdapter adapter;
    public final AppInfo app;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The argument must be the clicked View; anything else fails the cast before
                // onAction is reached.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // onAction is stored as Lambda and cast back on each click, so the callback passed
                // to the adapter must be a Function1.
                Function1 function1 = (Function1) this.adapter.onAction;
                AppInfo appInfo = this.app;
                function1.invoke(appInfo);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Function1 function12 = (Function1) this.adapter.onAction;
                AppInfo appInfo2 = this.app;
                function12.invoke(appInfo2);
                return unit;
        }
    }

    /**
     * The AppInfo is captured when the row is bound, so a click reports the app that row showed at
     * bind time.
     */
    public ItemClickListener(AppListAdapter appListAdapter, AppInfo appInfo, int i) {
        super(1);
        this.type = i;
        this.adapter = appListAdapter;
        this.app = appInfo;
    }
}
