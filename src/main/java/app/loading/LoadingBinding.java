package app.loading;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by AutoLockSettingsFragment, FrameContentBinding, GlassesWifiFragment, LambdaDispatcher.
 */
public final class LoadingBinding implements ViewBinding {
    /** Panel views the note STT screen reads from this binding; set where the screen's binding is inflated. */
    public View originalLanguageLayout, targetLanguageLayout, summaryLayout, originalCheckImage, targetCheckImage;
    public final int kind;
    public final View root;
    public final View content;
    public final View titleView;
    public final View valueView;
    public final View valueHint;
    public final View actionButton;
    public final View rowLayout;
    public final View title;
    public final android.view.View leadingView;
    public View icon;
    /** The views of a network row (the Wi-Fi page's connected network) this form is built from. */
    public app.item.LoadingBinding wifiInfo;

    public LoadingBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.view.View p1, android.widget.ImageButton p2, androidx.constraintlayout.widget.ConstraintLayout p3, android.widget.ImageView p4, android.widget.ImageView p5, androidx.appcompat.widget.AppCompatTextView p6, androidx.appcompat.widget.AppCompatTextView p7, int p8) {
        this.wifiInfo = new app.item.LoadingBinding(p0, p3, p6, p7, p4, p5, p2);
        this.content = p3;
        this.kind = p8;
        this.root = (View) p0;
        this.titleView = null;
        this.valueView = null;
        this.valueHint = null;
        this.actionButton = null;
        this.rowLayout = null;
        this.title = null;
        this.leadingView = p1;
    }

    private LoadingBinding(View root, View titleView, View valueView, View valueHint, View actionButton, View rowLayout, View title, android.view.View leadingView) {
        this.content = null;
        this.kind = -1;
        this.root = root;
        this.titleView = titleView;
        this.valueView = valueView;
        this.valueHint = valueHint;
        this.actionButton = actionButton;
        this.rowLayout = rowLayout;
        this.title = title;
        this.leadingView = leadingView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static LoadingBinding bind(View root) {
        int id;
        id = R.id.title_view;
        View titleView = x5_2.a(id, root);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_view;
        View valueView = x5_2.a(id, root);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The row shows its value in one view: AutoLockSettingsFragment hides valueView and then shows valueHint,
        // DeviceInfoUpdater writes valueView and the About click listeners copy it, so both names are that view.
        View valueHint = valueView;
        id = R.id.action_button;
        View actionButton = x5_2.a(id, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row_layout;
        View rowLayout = x5_2.a(id, root);
        if (rowLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.leading_view;
        android.view.View leadingView = x5_2.a(id, root);
        if (leadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new LoadingBinding(root, titleView, valueView, valueHint, actionButton, rowLayout, title, leadingView);
    }
}
