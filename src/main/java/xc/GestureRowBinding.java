package xc;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by DeviceHelpDialog.
 */
public final class GestureRowBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View firstImage;
    public final View secondImage;
    public final View firstText;
    public final View secondText;
    public final View thirdText;

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, android.widget.ImageView p2, android.widget.TextView p3, android.widget.TextView p4, android.widget.TextView p5, int p6) {
        this.kind = p6;
        this.root = (View) p0;
        this.firstImage = p1;
        this.secondImage = p2;
        this.firstText = p3;
        this.secondText = p4;
        this.thirdText = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
