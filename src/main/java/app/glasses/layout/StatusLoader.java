package app.glasses.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Wi-Fi guide's status panel (WifiGuideActivity): one row a condition (hotspot,
 * Wi-Fi, location), each with its hint and on/off icon. The panel's LinearLayout is both the root and
 * wifiApLayout, the view the activity shows or hides as a whole.
 */
public final class StatusLoader implements ViewBinding {
    public final LinearLayout root;
    public final TextView apOnHint;
    public final FrameLayout apOnLayout;
    public final ImageView apOffIcon;
    public final TextView apRow;
    public final ImageView wifiRow;
    public final TextView locationRow;
    public final FrameLayout locationOffLayout;
    public final ImageView locationOnIcon;
    public final LinearLayout wifiApLayout;
    public final TextView wifiOffHint;
    public final FrameLayout wifiOffLayout;
    public final ImageView wifiOnIcon;

    public StatusLoader(LinearLayout root, TextView apOnHint, FrameLayout apOnLayout, ImageView apOffIcon,
                        TextView apRow, ImageView wifiRow, TextView locationRow, FrameLayout locationOffLayout,
                        ImageView locationOnIcon, LinearLayout wifiApLayout, TextView wifiOffHint,
                        FrameLayout wifiOffLayout, ImageView wifiOnIcon) {
        this.root = root;
        this.apOnHint = apOnHint;
        this.apOnLayout = apOnLayout;
        this.apOffIcon = apOffIcon;
        this.apRow = apRow;
        this.wifiRow = wifiRow;
        this.locationRow = locationRow;
        this.locationOffLayout = locationOffLayout;
        this.locationOnIcon = locationOnIcon;
        this.wifiApLayout = wifiApLayout;
        this.wifiOffHint = wifiOffHint;
        this.wifiOffLayout = wifiOffLayout;
        this.wifiOnIcon = wifiOnIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
