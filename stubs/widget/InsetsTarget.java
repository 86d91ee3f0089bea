// Stand-in for a view that pads itself by the window insets (material's inset-aware layouts) under an
// invented name: applyInsets pads the view by the insets stored in it.
package widget;

import android.view.View;

public class InsetsTarget {
    public final View view;
    public int topInset;
    public int leftInset;
    public int rightInset;

    public InsetsTarget(View view) {
        this.view = view;
    }

    public void applyInsets() {
        view.setPadding(leftInset, topInset, rightInset, view.getPaddingBottom());
    }
}
