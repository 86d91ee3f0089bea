package app.glasses.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared (merged) by the ring page (fragment_glasses_ring_page) and its guide dialog
 * (dialog_fragment_guide). The renamer gave it the simple name of androidx.lifecycle.ViewModelLazy,
 * which GlassesRingPageFragment also uses under its full name for its view model.
 * Ring page: extra = ring banner, primary / secondary = double-click and guide rows (ContentBinding),
 * tertiary = log hint. Guide dialog: extra = the root again (the tap-to-dismiss area),
 * primary = close button, secondary = indicator list, tertiary = pager.
 */
public final class ViewModelLazy implements ViewBinding {
    public final int kind;
    public final View root;
    public final Object extra;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ViewModelLazy(View root, Object extra, Object primary, Object secondary, Object tertiary, int kind) {
        this.root = root;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
