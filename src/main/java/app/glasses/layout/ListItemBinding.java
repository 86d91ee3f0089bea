/*
 * Holds the root, image and list views of one list-item layout, together with an int variant
 * chosen by the caller. getRoot returns the root layout whatever the variant is.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final int variant;

    public final ConstraintLayout rootConstraintLayout;

    public final ImageView iconView;

    public final RecyclerView listView;

    /**
     * The parameter names differ from the fields: chevronImage is stored as iconView and
     * stackedRecyclerView as listView. variant is kept as given, with no range check.
     */
    public ListItemBinding(ConstraintLayout rootConstraintLayout, ImageView chevronImage, RecyclerView stackedRecyclerView, int variant) {
        this.variant = variant;
        this.rootConstraintLayout = rootConstraintLayout;
        this.iconView = chevronImage;
        this.listView = stackedRecyclerView;
    }

    @Override
    public View getRoot() {
        // Every variant uses the same root view
        switch (variant) {
            case 0:
                return rootConstraintLayout;
            default:
                return rootConstraintLayout;
        }
    }
}
