package ui.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by DeviceNameFragment, NameEditClickAction, StorageInfoFragment, StorageProgressUpdater.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View thirdView;
    public final View firstView;
    public final View secondView;
    public final View fifthView;
    public final View fourthView;

    public GestureRowBinding(android.widget.LinearLayout p0, cn.taltenex.mercury.main.mars.view.CircleProgressBar p1, Object p2, android.widget.TextView p3, android.widget.TextView p4, android.widget.TextView p5, android.widget.TextView p6) {
        // StorageInfoFragment: the storage ring, then the free-space number and its unit, the total
        // and the used size; p2 is the toolbar binding, which the fragment keeps itself.
        this.root = (View) p0;
        this.firstView = p1;
        this.secondView = p3;
        this.thirdView = p4;
        this.fourthView = p5;
        this.fifthView = p6;
    }

    private GestureRowBinding(View root, View thirdView, View firstView, View secondView, View fifthView, View fourthView) {
        this.root = root;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.fourthView = fourthView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GestureRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GestureRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_binding_gesture_row_binding, parent, false);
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
        id = R.id.third_view;
        View thirdView = x5_2.a(id, root);
        if (thirdView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.first_view;
        View firstView = x5_2.a(id, root);
        if (firstView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.second_view;
        View secondView = x5_2.a(id, root);
        if (secondView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.fifth_view;
        View fifthView = x5_2.a(id, root);
        if (fifthView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.fourth_view;
        View fourthView = x5_2.a(id, root);
        if (fourthView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, thirdView, firstView, secondView, fifthView, fourthView);
    }
}
