package layout;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding of the notes import panel, used by NoteImportUIHelper (panels and texts) and RecordFragment (buttons).
 */
public final class LocationStreamController implements ViewBinding {
    public final View root;
    public final cn.taltenex.mercury.notes.ui.widget.CircleProgressView b;
    public final View c;
    public final View d;
    public final View f;
    public final android.widget.TextView h;
    public final View i;
    public final View j;
    public final View k;
    public final android.widget.TextView l;
    public final android.widget.TextView n;
    public final View o;
    public final View p;
    public final View q;
    public final android.widget.TextView r;
    public final android.widget.TextView s;
    public final android.widget.TextView u;
    public final View v;
    public final View continueButton;
    public final View importButton;
    public final View reconnectButton;
    public final View retryButton;
    public final View stopImportButton;

    private LocationStreamController(View root, cn.taltenex.mercury.notes.ui.widget.CircleProgressView b, View c, View d, View f, android.widget.TextView h, View i, View j, View k, android.widget.TextView l, android.widget.TextView n, View o, View p, View q, android.widget.TextView r, android.widget.TextView s, android.widget.TextView u, View v, View continueButton, View importButton, View reconnectButton, View retryButton, View stopImportButton) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.u = u;
        this.v = v;
        this.continueButton = continueButton;
        this.importButton = importButton;
        this.reconnectButton = reconnectButton;
        this.retryButton = retryButton;
        this.stopImportButton = stopImportButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static LocationStreamController bind(View root) {
        int id;
        id = R.id.import_panel_progress;
        cn.taltenex.mercury.notes.ui.widget.CircleProgressView b = (cn.taltenex.mercury.notes.ui.widget.CircleProgressView) x5_2.a(id, root);
        if (b == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_c;
        View c = x5_2.a(id, root);
        if (c == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_d;
        View d = x5_2.a(id, root);
        if (d == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_f;
        View f = x5_2.a(id, root);
        if (f == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_h;
        android.widget.TextView h = (android.widget.TextView) x5_2.a(id, root);
        if (h == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_i;
        View i = x5_2.a(id, root);
        if (i == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_j;
        View j = x5_2.a(id, root);
        if (j == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_k;
        View k = x5_2.a(id, root);
        if (k == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_l;
        android.widget.TextView l = (android.widget.TextView) x5_2.a(id, root);
        if (l == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_n;
        android.widget.TextView n = (android.widget.TextView) x5_2.a(id, root);
        if (n == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_o;
        View o = x5_2.a(id, root);
        if (o == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_p;
        View p = x5_2.a(id, root);
        if (p == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_q;
        View q = x5_2.a(id, root);
        if (q == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_r;
        android.widget.TextView r = (android.widget.TextView) x5_2.a(id, root);
        if (r == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_s;
        android.widget.TextView s = (android.widget.TextView) x5_2.a(id, root);
        if (s == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_u;
        android.widget.TextView u = (android.widget.TextView) x5_2.a(id, root);
        if (u == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_v;
        View v = x5_2.a(id, root);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_continue;
        View continueButton = x5_2.a(id, root);
        if (continueButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_import;
        View importButton = x5_2.a(id, root);
        if (importButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_reconnect;
        View reconnectButton = x5_2.a(id, root);
        if (reconnectButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_retry;
        View retryButton = x5_2.a(id, root);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.import_panel_stop;
        View stopImportButton = x5_2.a(id, root);
        if (stopImportButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new LocationStreamController(root, b, c, d, f, h, i, j, k, l, n, o, p, q, r, s, u, v, continueButton, importButton, reconnectButton, retryButton, stopImportButton);
    }
}
