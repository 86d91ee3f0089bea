package app.views;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by TrackpadGestureFragment.
 */
public final class ContentBinding implements ViewBinding {
    public final int kind;
    public final app.databinding.GestureRowBinding firstRow;
    public final View secondHint;
    public final app.databinding.GestureRowBinding thirdRow;
    public final View root;
    public final app.rows.GestureRowBinding fourthView;
    public final View seventhView;
    public final View sixthView;
    public final app.rows.GestureRowBinding firstView;
    public final View eighthView;
    public final app.rows.GestureRowBinding fifthView;
    public final app.rows.GestureRowBinding thirdView;
    public final app.rows.GestureRowBinding secondView;

    public ContentBinding(android.widget.LinearLayout p0, app.rows.GestureRowBinding p1, app.rows.GestureRowBinding p2, app.rows.GestureRowBinding p3, app.rows.GestureRowBinding p4, app.rows.GestureRowBinding p5, org.libpag.PAGView p6, android.widget.TextView p7, android.widget.TextView p8, int p9) {
        this.firstRow = null;
        this.secondHint = null;
        this.thirdRow = null;
        this.kind = p9;
        this.root = (View) p0;
        this.fourthView = p4;
        this.seventhView = p7;
        this.sixthView = p6;
        this.firstView = p1;
        this.eighthView = p8;
        this.fifthView = p5;
        this.thirdView = p3;
        this.secondView = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
