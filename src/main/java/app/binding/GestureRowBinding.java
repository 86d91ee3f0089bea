package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by ActionButtonUpdater, CalibrationTextUpdater, DeviceNameClickHandler, DeviceNameFragment and others.
 */
public final class GestureRowBinding implements ViewBinding {
    public final int kind;
    public final View videoView;
    public final View root;
    public final View pager;
    public final View info;
    public final View valueText;
    public final View statusText;
    public final View btnStartCalibration;
    public final View input;
    public final View save;
    public final View cancel;
    public final View thirdView;
    public final View n;
    public final View secondView;
    public final View fifthView;
    public final View firstView;
    /** The guide pages' names (GuideFragment2 kind 14, GuideCompleteFragment kind 15) for their views. */
    public View mainView;
    public View cardView;
    public View headerView;
    public View detailView;
    public View footerView;

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4, android.widget.VideoView p5, int p6) {
        this.mainView = p5;
        this.cardView = p1;
        this.headerView = p2;
        this.detailView = p3;
        this.footerView = p4;
        // The finger video, which the page starts once it has faded in (DispatchRunnable kind 2).
        this.videoView = p5;
        this.kind = p6;
        this.root = (View) p0;
        this.pager = null;
        this.info = null;
        this.valueText = null;
        this.statusText = null;
        this.btnStartCalibration = null;
        this.input = null;
        this.save = null;
        this.cancel = null;
        this.thirdView = p3;
        this.n = null;
        this.secondView = p2;
        this.fifthView = p5;
        this.firstView = p1;
    }

    public GestureRowBinding(android.widget.LinearLayout p0, cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView p1, android.widget.LinearLayout p2, android.widget.LinearLayout p3, android.widget.LinearLayout p4, android.widget.TextView p5, int p6) {
        this.mainView = p5;
        this.cardView = p1;
        this.headerView = p2;
        this.detailView = p3;
        this.footerView = p4;
        this.videoView = null;
        this.kind = p6;
        this.root = (View) p0;
        this.pager = null;
        this.info = null;
        this.valueText = null;
        this.statusText = null;
        this.btnStartCalibration = null;
        this.input = null;
        this.save = null;
        this.cancel = null;
        this.thirdView = null;
        this.n = null;
        this.secondView = null;
        this.fifthView = null;
        this.firstView = p1;
    }

    /** The action button row of the settings page (GlassesSettingsFragment2): its value text names the app the button opens. */
    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView valueText) {
        this(root, null, null, valueText, null, null, null, null, null, null, null, null, null, null);
    }

    private GestureRowBinding(View root, View pager, View info, View valueText, View statusText, View btnStartCalibration, View input, View save, View cancel, View thirdView, View n, View secondView, View fifthView, View firstView) {
        this.videoView = null;
        this.kind = -1;
        this.root = root;
        this.pager = pager;
        this.info = info;
        this.valueText = valueText;
        this.statusText = statusText;
        this.btnStartCalibration = btnStartCalibration;
        this.input = input;
        this.save = save;
        this.cancel = cancel;
        this.thirdView = thirdView;
        this.n = n;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.firstView = firstView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GestureRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GestureRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static GestureRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_binding_gesture_row_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static GestureRowBinding bind(View root) {
        int id;
        id = R.id.input;
        View input = x5_2.a(id, root);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.save;
        View save = x5_2.a(id, root);
        if (save == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.cancel;
        View cancel = x5_2.a(id, root);
        if (cancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, null, null, null, null, null, input, save, cancel, null, null, null, null, null);
    }
}
