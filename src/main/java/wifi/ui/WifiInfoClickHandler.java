/*
 * Click callback for a Wi-Fi list entry: given the clicked view, it passes the bound MyWifiInfo to
 * one of the adapter's two function fields, options when kind is 0 and listener for any other
 * kind, and returns Unit.
 */
package wifi.ui;

import android.view.View;

import app.glasses.settings.ListAdapter;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiInfoClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final ListAdapter adapter;
    public final MyWifiInfo info;

    public WifiInfoClickHandler(ListAdapter adapter, MyWifiInfo info, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final Object invoke(Object view) {
        switch(this.kind) {
            case 0: {
                // A null view throws before the adapter is reached; the casts assume both adapter
                // fields hold one-argument functions and fail with ClassCastException otherwise.
                Intrinsics.checkNotNullParameter(((View)view), "it");
                ((Function1)this.adapter.options).invoke(this.info);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(((View)view), "it");
                ((Function1)this.adapter.listener).invoke(this.info);
                return Unit.INSTANCE;
            }
        }
    }
}
