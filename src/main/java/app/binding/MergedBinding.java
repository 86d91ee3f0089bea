package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by GestureGuideFragment.
 */
public final class MergedBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View touchBoard;
    public final app.databinding.GestureRowBinding thirdRow;
    public final app.databinding.GestureRowBinding secondRow;
    public final app.databinding.GestureRowBinding firstRow;

    public MergedBinding(android.widget.LinearLayout p0, app.databinding.GestureRowBinding p1, app.databinding.GestureRowBinding p2, app.databinding.GestureRowBinding p3, org.libpag.PAGView p4, int p5) {
        this.kind = p5;
        this.root = (View) p0;
        this.touchBoard = p4;
        this.thirdRow = p3;
        this.secondRow = p2;
        this.firstRow = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
