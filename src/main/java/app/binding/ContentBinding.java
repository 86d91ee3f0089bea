package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by BluetoothStateActivity, GlassesRingPageFragment, RingInfoUiUpdater.
 */
public final class ContentBinding implements ViewBinding {
    public final int kind;
    public final View a2dpState;
    public final View extra;
    public final View hfpAudioState;
    public final View hfpState;
    public final View panState;
    public final View pbapState;
    public final View screenOn;
    public final View sleepState;
    public final View root;
    public final View titleText;
    public final View button;
    public final View valueText;
    public final View row;
    public final View container;

    public ContentBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, android.widget.TextView p5, android.widget.TextView p6, android.widget.TextView p7, android.widget.TextView p8, int p9) {
        // The text views in the order of their ids (a view binding's constructor order).
        this.a2dpState = p1;
        this.extra = p2;
        this.hfpAudioState = p3;
        this.hfpState = p4;
        this.panState = p5;
        this.pbapState = p6;
        this.screenOn = p7;
        this.sleepState = p8;
        this.kind = p9;
        this.root = (View) p0;
        this.titleText = null;
        this.button = null;
        this.valueText = null;
        this.row = null;
        this.container = null;
    }

    private ContentBinding(View root, View titleText, View button, View valueText, View row, View container) {
        this.a2dpState = null;
        this.extra = null;
        this.hfpAudioState = null;
        this.hfpState = null;
        this.panState = null;
        this.pbapState = null;
        this.screenOn = null;
        this.sleepState = null;
        this.kind = -1;
        this.root = root;
        this.titleText = titleText;
        this.button = button;
        this.valueText = valueText;
        this.row = row;
        this.container = container;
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
        id = R.id.title_text;
        View titleText = x5_2.a(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.button;
        View button = x5_2.a(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_text;
        View valueText = x5_2.a(id, root);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row;
        View row = x5_2.a(id, root);
        if (row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ContentBinding(root, titleText, button, valueText, row, container);
    }
}
