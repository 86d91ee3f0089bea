/*
 * Click handler for the Wi-Fi guide activity, with one behaviour per variant. Variants 0 and 7 set
 * background-by-request on the transfer session and open location settings, 1 to 5 finish the
 * activity, and 6 and 8 call openWifiSettings. Any other value opens the Wi-Fi settings panel.
 * Every branch needs a non-null view and returns Unit.
 */
package app.connection2;

import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;
import cn.taltenex.mercury.main.WifiGuideActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WifiGuideClickHandler extends Lambda implements Function1 {
    public final int variant;
    public final WifiGuideActivity this$0;

    public WifiGuideClickHandler(WifiGuideActivity wifiGuideActivity, int i) {
        super(1);
        this.variant = i;
        this.this$0 = wifiGuideActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        kotlin.Unit unit = Unit.INSTANCE;
        WifiGuideActivity wifiGuideActivity = this.this$0;
        switch (this.variant) {
            case 0:
                view = (View) obj;
                // A null view throws here, even though the view is not otherwise used.
                Intrinsics.checkNotNullParameter(view, "it");
                int i = WifiGuideActivity.DEFAULT_STEP;
                wifiGuideActivity.getClass();
                // The flag is set before startActivity, so it is already in place when the
                // location settings screen opens.
                TransferSessionManager.getInstance().setBackgroundByRequest(true);
                wifiGuideActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return unit;
            case 1:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                wifiGuideActivity.finish();
                return unit;
            case 2:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                wifiGuideActivity.finish();
                return unit;
            case 3:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                wifiGuideActivity.finish();
                return unit;
            case 4:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                wifiGuideActivity.finish();
                return unit;
            case 5:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                wifiGuideActivity.finish();
                return unit;
            case 6:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                WifiGuideActivity.openWifiSettings(wifiGuideActivity);
                return unit;
            case 7:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                int i2 = WifiGuideActivity.DEFAULT_STEP;
                wifiGuideActivity.getClass();
                TransferSessionManager.getInstance().setBackgroundByRequest(true);
                wifiGuideActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return unit;
            case 8:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                WifiGuideActivity.openWifiSettings(wifiGuideActivity);
                return unit;
            default:
                view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                int i3 = WifiGuideActivity.DEFAULT_STEP;
                wifiGuideActivity.getClass();
                // Unlike variants 0 and 7, this path opens settings without calling
                // setBackgroundByRequest.
                wifiGuideActivity.startActivity(new Intent("android.settings.panel.action.WIFI"));
                break;
        }
        return unit;
    }
}
