package app.content;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AutoLockSettingsFragment, DeviceInfoRefresher, GlassesSettingsFragment, GlassesWifiFragment and others.
 */
public final class ContentBinding implements ViewBinding {
    public final int kind;
    public final View connectedDivider;
    public final View connectedLabel;
    public final app.item.LoadingBinding wifiInfoBinding;
    public final View wifiListView;
    public final View statusText;
    public final View divider;
    public final app.query.SwitchRowBinding switchBinding;
    public final app.loading.LoadingBinding loadingBinding;
    public final View root;
    public final app.loading.LoadingBinding row2;
    public final Object status;
    public final Object title;
    public final Object secondary;
    public final Object section;
    public final app.loading.LoadingBinding row4;
    public final app.loading.LoadingBinding row3;
    public final app.loading.LoadingBinding row1;
    public final View titleText;
    public final View endButton;
    public final View outerLayout;
    public final View subtitleText;
    public final View hintText;
    public final View container;
    public final View valueText;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final app.query.SwitchRowBinding switchRow;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /** A LoadingBinding on the Wi-Fi page; the device-name item (a ContentBinding) on the About page. */
    public final Object header;
    public final View firstLabel;
    public final View secondLabel;
    public final app.loading.LoadingBinding cuRow;
    public final app.loading.LoadingBinding tableSnRow;
    public final app.loading.LoadingBinding snRow;
    public final app.loading.LoadingBinding osVersionRow;
    /** The Wi-Fi page's loading overlay (GlassesWifiFragment's form, p3); ProgressBarToggleCollector shows and hides it. */
    public View progressBar;
    /**
     * About page (AutoLockSettingsFragment): the device type row, the OS name row (label) and the
     * storage item (detail). On the About page's own items (bind), label is the item's text and
     * detail its secondary text.
     */
    public app.loading.LoadingBinding deviceTypeRow;
    public Object label;
    public Object detail;

    public ContentBinding(android.widget.LinearLayout p0, app.loading.LoadingBinding p1, app.content.ContentBinding p2, app.loading.LoadingBinding p3, app.loading.LoadingBinding p4, app.loading.LoadingBinding p5, app.content.ContentBinding p6, app.loading.LoadingBinding p7, app.loading.LoadingBinding p8, Object p9) {
        // About page: the rows in lookup order are the CU row, the device-name item, the device
        // type, OS name and OS version rows, the storage item, the SN and table-SN rows; p9 is the
        // toolbar binding, which the fragment keeps itself.
        this.statusText = null;
        this.divider = null;
        this.switchBinding = null;
        this.loadingBinding = null;
        this.connectedDivider = null;
        this.connectedLabel = null;
        this.wifiInfoBinding = null;
        this.wifiListView = null;
        this.kind = -1;
        this.root = (View) p0;
        this.row1 = p3;
        this.row2 = p1;
        // The rows and items the fragment fills: OS name (status), OS version (title), device name (section), storage (secondary).
        this.status = p4;
        this.title = p5;
        this.secondary = p6;
        this.section = p2;
        this.row4 = p7;
        this.row3 = p8;
        this.titleText = null;
        this.endButton = null;
        this.outerLayout = null;
        this.subtitleText = null;
        this.hintText = null;
        this.container = null;
        this.valueText = null;
        this.emptyText = null;
        this.switchRow = null;
        this.recyclerView = null;
        this.header = p2;
        this.firstLabel = null;
        this.secondLabel = null;
        this.cuRow = this.row2;
        this.tableSnRow = this.row3;
        this.snRow = this.row4;
        this.osVersionRow = p5;
        this.deviceTypeRow = p3;
        this.label = p4;
        this.detail = p6;
    }

    public ContentBinding(androidx.constraintlayout.widget.ConstraintLayout p0, app.query.SwitchRowBinding p1, app.loading.LoadingBinding p2, android.widget.RelativeLayout p3, androidx.recyclerview.widget.RecyclerView p4, androidx.appcompat.widget.AppCompatTextView p5, androidx.appcompat.widget.AppCompatTextView p6, androidx.appcompat.widget.AppCompatTextView p7, android.view.View p8, int p9) {
        // The Wi-Fi page's status text (no networks, Wi-Fi off) and the connected network's divider.
        this.statusText = p6;
        this.divider = p8;
        this.switchBinding = p1;
        this.loadingBinding = p2;
        this.progressBar = p3;
        // The Wi-Fi page's connected network: its bottom divider, its label and its row (ConnectedWifiCollector).
        this.connectedDivider = p8;
        this.connectedLabel = p5;
        this.wifiInfoBinding = p2.wifiInfo;
        this.wifiListView = p4;
        this.kind = p9;
        this.root = (View) p0;
        this.row2 = p2;
        this.status = p2;
        this.title = null;
        this.secondary = null;
        this.section = null;
        this.row4 = p2;
        this.row3 = p2;
        this.row1 = p2;
        this.titleText = null;
        this.endButton = null;
        this.outerLayout = null;
        this.subtitleText = null;
        // The connected network's label again (WifiStateHandler hides it with Wi-Fi off).
        this.hintText = p5;
        this.container = null;
        this.valueText = null;
        this.emptyText = p7;
        this.switchRow = p1;
        this.recyclerView = p4;
        this.header = p2;
        // The Wi-Fi page's two labels, which the fragment hides until they have something to show.
        this.firstLabel = p5;
        this.secondLabel = p6;
        this.cuRow = this.row2;
        this.tableSnRow = this.row3;
        this.snRow = this.row4;
        this.osVersionRow = null;
    }

    private ContentBinding(View root, View row2, View status, View title, View secondary, View section, View row4, View row3, View row1, View titleText, View endButton, View outerLayout, View subtitleText, View hintText, View container, View valueText, androidx.appcompat.widget.AppCompatTextView emptyText, View switchRow, androidx.recyclerview.widget.RecyclerView recyclerView, View header, View firstLabel, View secondLabel) {
        this.statusText = null;
        this.divider = null;
        this.switchBinding = null;
        this.loadingBinding = null;
        this.connectedDivider = null;
        this.connectedLabel = null;
        this.wifiInfoBinding = null;
        this.wifiListView = null;
        this.kind = -1;
        this.root = root;
        this.row2 = null;
        this.status = status;
        this.title = title;
        this.secondary = secondary;
        this.section = section;
        this.row4 = null;
        this.row3 = null;
        this.row1 = null;
        this.titleText = titleText;
        this.endButton = endButton;
        this.outerLayout = outerLayout;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.container = container;
        this.valueText = valueText;
        this.emptyText = emptyText;
        this.switchRow = null;
        this.recyclerView = recyclerView;
        this.header = null;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.cuRow = this.row2;
        this.tableSnRow = this.row3;
        this.snRow = this.row4;
        this.osVersionRow = null;
    }

    /** An About page item: its label and detail texts; the fragment reads them as status and secondary, beside its title and the item itself (section). */
    private ContentBinding(View root, View title, View label, View detail) {
        this(root, null, label, title, detail, root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.label = label;
        this.detail = detail;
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
        // The About page's device-name and storage items hold a label and a detail text.
        View itemLabel = x5_2.a(R.id.label, root);
        if (itemLabel != null) {
            id = R.id.detail;
            View itemDetail = x5_2.a(id, root);
            if (itemDetail == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            id = R.id.title;
            View itemTitle = x5_2.a(id, root);
            if (itemTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            return new ContentBinding(root, itemTitle, itemLabel, itemDetail);
        }
        // A settings page row (GlassesSettingsFragment) holds its title and subtitle texts and an end button in an outer layout.
        View rowOuter = x5_2.a(R.id.outer_layout, root);
        if (rowOuter != null && x5_2.a(R.id.row2, root) == null) {
            return new ContentBinding(root, null, null, null, null, null, null, null, null, x5_2.a(R.id.title_text, root), x5_2.a(R.id.end_button, root), rowOuter, x5_2.a(R.id.subtitle_text, root), null, null, null, null, null, null, null, null, null);
        }
        id = R.id.row2;
        View row2 = x5_2.a(id, root);
        if (row2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.status;
        View status = x5_2.a(id, root);
        if (status == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.secondary;
        View secondary = x5_2.a(id, root);
        if (secondary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.section;
        View section = x5_2.a(id, root);
        if (section == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row4;
        View row4 = x5_2.a(id, root);
        if (row4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row3;
        View row3 = x5_2.a(id, root);
        if (row3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row1;
        View row1 = x5_2.a(id, root);
        if (row1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        View titleText = x5_2.a(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.end_button;
        View endButton = x5_2.a(id, root);
        if (endButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.outer_layout;
        View outerLayout = x5_2.a(id, root);
        if (outerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.subtitle_text;
        View subtitleText = x5_2.a(id, root);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.hint_text;
        View hintText = x5_2.a(id, root);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_text;
        View valueText = x5_2.a(id, root);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.empty_text;
        androidx.appcompat.widget.AppCompatTextView emptyText = (androidx.appcompat.widget.AppCompatTextView) x5_2.a(id, root);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.switch_row;
        View switchRow = x5_2.a(id, root);
        if (switchRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) x5_2.a(id, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.header;
        View header = x5_2.a(id, root);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_label;
        View firstLabel = x5_2.a(id, root);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second_label;
        View secondLabel = x5_2.a(id, root);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ContentBinding(root, row2, status, title, secondary, section, row4, row3, row1, titleText, endButton, outerLayout, subtitleText, hintText, container, valueText, emptyText, switchRow, recyclerView, header, firstLabel, secondLabel);
    }
}
