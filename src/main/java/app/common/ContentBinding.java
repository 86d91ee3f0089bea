package app.common;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AboutItemClickListener, AboutItemLongClickListener, ConnectedWifiCollector, DeviceInfoUpdater and others.
 */
public final class ContentBinding implements ViewBinding {
    public final View root;
    public final View thirdRow;
    public final View firstRow;
    public final View secondHint;
    public final View secondRow;
    public final View firstHint;
    public final app.widget.LoadingBinding cuRow;
    public final app.widget.LoadingBinding tableSnRow;
    public final app.widget.LoadingBinding snRow;
    public final app.widget.LoadingBinding osVersionRow;
    public final View label;
    public final View detail;
    public final View title;
    public final View summary;
    public final View container;
    public final View icon;
    public final View actionButton;
    public final View valueText;
    public final View wifiInfoBinding;
    public final View connectedDivider;
    public final View connectedLabel;
    public final View wifiListView;
    public final View switchRow;

    private ContentBinding(View root, View thirdRow, View firstRow, View secondHint, View secondRow, View firstHint, app.widget.LoadingBinding cuRow, app.widget.LoadingBinding tableSnRow, app.widget.LoadingBinding snRow, app.widget.LoadingBinding osVersionRow, View label, View detail, View title, View summary, View container, View icon, View actionButton, View valueText, View wifiInfoBinding, View connectedDivider, View connectedLabel, View wifiListView, View switchRow) {
        this.root = root;
        this.thirdRow = thirdRow;
        this.firstRow = firstRow;
        this.secondHint = secondHint;
        this.secondRow = secondRow;
        this.firstHint = firstHint;
        this.cuRow = cuRow;
        this.tableSnRow = tableSnRow;
        this.snRow = snRow;
        this.osVersionRow = osVersionRow;
        this.label = label;
        this.detail = detail;
        this.title = title;
        this.summary = summary;
        this.container = container;
        this.icon = icon;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.wifiInfoBinding = wifiInfoBinding;
        this.connectedDivider = connectedDivider;
        this.connectedLabel = connectedLabel;
        this.wifiListView = wifiListView;
        this.switchRow = switchRow;
    }

    /** A glasses settings row (GlassesSettingsFragment's row I) whose subtitle shows its value: the action button's app. */
    public static ContentBinding of(app.content.ContentBinding row) {
        return new ContentBinding(row.root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, row.subtitleText, null, null, null, null, null);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static ContentBinding bind(View root) {
        int id;
        // A shortcut row (ShortcutsFragment's forward and backward rows) has its icon, title, summary, detail and
        // action button in its container, and nothing else.
        View rowSummary = x5_2.a(R.id.summary, root);
        if (rowSummary != null && x5_2.a(R.id.third_row, root) == null) {
            return new ContentBinding(root, null, null, null, null, null, null, null, null, null, null, x5_2.a(R.id.detail, root), x5_2.a(R.id.title, root), rowSummary, x5_2.a(R.id.container, root), x5_2.a(R.id.icon, root), x5_2.a(R.id.action_button, root), null, null, null, null, null, null);
        }
        id = R.id.third_row;
        View thirdRow = x5_2.a(id, root);
        if (thirdRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_row;
        View firstRow = x5_2.a(id, root);
        if (firstRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second_hint;
        View secondHint = x5_2.a(id, root);
        if (secondHint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second_row;
        View secondRow = x5_2.a(id, root);
        if (secondRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_hint;
        View firstHint = x5_2.a(id, root);
        if (firstHint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cu_row;
        View cuRow = x5_2.a(id, root);
        if (cuRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.table_sn_row;
        View tableSnRow = x5_2.a(id, root);
        if (tableSnRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.sn_row;
        View snRow = x5_2.a(id, root);
        if (snRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.os_version_row;
        View osVersionRow = x5_2.a(id, root);
        if (osVersionRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.label;
        View label = x5_2.a(id, root);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.detail;
        View detail = x5_2.a(id, root);
        if (detail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.summary;
        View summary = x5_2.a(id, root);
        if (summary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.icon;
        View icon = x5_2.a(id, root);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.action_button;
        View actionButton = x5_2.a(id, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_text;
        View valueText = x5_2.a(id, root);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.wifi_info_binding;
        View wifiInfoBinding = x5_2.a(id, root);
        if (wifiInfoBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.connected_divider;
        View connectedDivider = x5_2.a(id, root);
        if (connectedDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.connected_label;
        View connectedLabel = x5_2.a(id, root);
        if (connectedLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.wifi_list_view;
        View wifiListView = x5_2.a(id, root);
        if (wifiListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.switch_row;
        View switchRow = x5_2.a(id, root);
        if (switchRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ContentBinding(root, thirdRow, firstRow, secondHint, secondRow, firstHint, app.widget.LoadingBinding.bind(cuRow), app.widget.LoadingBinding.bind(tableSnRow), app.widget.LoadingBinding.bind(snRow), app.widget.LoadingBinding.bind(osVersionRow), label, detail, title, summary, container, icon, actionButton, valueText, wifiInfoBinding, connectedDivider, connectedLabel, wifiListView, switchRow);
    }
}
