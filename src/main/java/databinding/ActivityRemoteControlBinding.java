package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by RemoteControlActivity.
 */
public final class ActivityRemoteControlBinding implements ViewBinding {
    public final View root;
    public final android.widget.TextView tvClockTime;
    public final android.widget.TextView tvScreenMonitoringTime;
    public final View vRoot;
    public final cn.taltenex.mercury.zalvalix.ui.customize.AdvancedSliderView sbMonitoringStatus;
    public final View ivNextPageButton;
    public final View ivPreviousPageButton;
    public final View ivExitButton;
    public final View clZalvalixLayout;
    public final View clOledColorLayout;
    /** The connection status area and the Wi-Fi row that the activity's state collectors update (looked up in the constructor). */
    public final View container;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvDevice;
    public final android.widget.ImageView wifiIcon;
    public final android.widget.TextView wifiName;

    private ActivityRemoteControlBinding(View root, android.widget.TextView tvClockTime, android.widget.TextView tvScreenMonitoringTime, View vRoot, cn.taltenex.mercury.zalvalix.ui.customize.AdvancedSliderView sbMonitoringStatus, View ivNextPageButton, View ivPreviousPageButton, View ivExitButton, View clZalvalixLayout, View clOledColorLayout) {
        this.root = root;
        this.tvClockTime = tvClockTime;
        this.tvScreenMonitoringTime = tvScreenMonitoringTime;
        this.vRoot = vRoot;
        this.sbMonitoringStatus = sbMonitoringStatus;
        this.ivNextPageButton = ivNextPageButton;
        this.ivPreviousPageButton = ivPreviousPageButton;
        this.ivExitButton = ivExitButton;
        this.clZalvalixLayout = clZalvalixLayout;
        this.clOledColorLayout = clOledColorLayout;
        this.container = x5_2.a(R.id.container, root);
        this.statusIcon = (android.widget.ImageView) x5_2.a(R.id.status_icon, root);
        this.tvStatus = (android.widget.TextView) x5_2.a(R.id.tv_status, root);
        this.tvDevice = (android.widget.TextView) x5_2.a(R.id.tv_device, root);
        this.wifiIcon = (android.widget.ImageView) x5_2.a(R.id.wifi_on_icon, root);
        this.wifiName = (android.widget.TextView) x5_2.a(R.id.wifi_item_text, root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityRemoteControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRemoteControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_activity_remote_control_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static ActivityRemoteControlBinding bind(View root) {
        int id;
        id = R.id.tv_clock_time;
        android.widget.TextView tvClockTime = (android.widget.TextView) x5_2.a(id, root);
        if (tvClockTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tv_screen_monitoring_time;
        android.widget.TextView tvScreenMonitoringTime = (android.widget.TextView) x5_2.a(id, root);
        if (tvScreenMonitoringTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.v_root;
        View vRoot = x5_2.a(id, root);
        if (vRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.sb_monitoring_status;
        cn.taltenex.mercury.zalvalix.ui.customize.AdvancedSliderView sbMonitoringStatus = (cn.taltenex.mercury.zalvalix.ui.customize.AdvancedSliderView) x5_2.a(id, root);
        if (sbMonitoringStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.iv_next_page_button;
        View ivNextPageButton = x5_2.a(id, root);
        if (ivNextPageButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.iv_previous_page_button;
        View ivPreviousPageButton = x5_2.a(id, root);
        if (ivPreviousPageButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.iv_exit_button;
        View ivExitButton = x5_2.a(id, root);
        if (ivExitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_zalvalix_layout;
        View clZalvalixLayout = x5_2.a(id, root);
        if (clZalvalixLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cl_oled_color_layout;
        View clOledColorLayout = x5_2.a(id, root);
        if (clOledColorLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ActivityRemoteControlBinding(root, tvClockTime, tvScreenMonitoringTime, vRoot, sbMonitoringStatus, ivNextPageButton, ivPreviousPageButton, ivExitButton, clZalvalixLayout, clOledColorLayout);
    }
}
