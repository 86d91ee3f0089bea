package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by GlassesSettingsFragment2, WebViewFragment.
 */
public final class GestureRowBinding implements ViewBinding {
    public final int kind;
    public final View groupDownload;
    public final View root;
    public final View title;
    public final View subtitle;
    public final View deleteBtn;
    public final android.webkit.WebView webView;
    public final View toolbar;
    public final android.widget.Button button;

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.Button p1, androidx.constraintlayout.widget.Group p2, com.google.android.material.appbar.MaterialToolbar p3, android.view.View p4, android.webkit.WebView p5, int p6) {
        this.groupDownload = p2;
        this.kind = p6;
        this.root = (View) p0;
        this.title = null;
        this.subtitle = null;
        this.deleteBtn = null;
        this.webView = p5;
        this.toolbar = p3;
        this.button = p1;
    }

    private GestureRowBinding(View root, View title, View subtitle, View deleteBtn, android.webkit.WebView webView, View toolbar, android.widget.Button button) {
        this.groupDownload = null;
        this.kind = -1;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.deleteBtn = deleteBtn;
        this.webView = webView;
        this.toolbar = toolbar;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds a settings row (GlassesSettingsFragment2): its title, subtitle and delete button. Throws
     * NullPointerException naming the first view that root lacks.
     */
    public static GestureRowBinding bind(View root) {
        int id;
        id = R.id.title;
        View title = x5_2.a(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        View subtitle = x5_2.a(id, root);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.delete_btn;
        View deleteBtn = x5_2.a(id, root);
        if (deleteBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, title, subtitle, deleteBtn, null, null, null);
    }
}
