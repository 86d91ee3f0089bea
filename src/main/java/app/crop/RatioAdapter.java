/*
 * Feeds the crop-ratio strip. It builds one label view per entry of ratios, each tagged with its
 * CropRatio, and on selection hands that ratio to the editor's crop view. A selection only takes
 * effect when the editor's current view is a CropImageView.
 */
package app.crop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.photos.editor.ResourceIds;

import app.crop2.AbstractBitmapView;
import app.crop2.CropImageView;
import app.filter.FilterClickListener;

import photo.editor.control.CategoryTrackAdapter;

public final class RatioAdapter extends CategoryTrackAdapter {
    /**
     * This order is the on-screen order, and position indexes into it. RATIO_5_7 and RATIO_7_5 are
     * not offered.
     */
    public final CropRatio[] ratios = new CropRatio[]{CropRatio.CUSTOM,
            CropRatio.ORIGINAL, CropRatio.RATIO_1_1, CropRatio.RATIO_4_3,
            CropRatio.RATIO_3_4, CropRatio.RATIO_16_9, CropRatio.RATIO_9_16,
            CropRatio.RATIO_3_2, CropRatio.RATIO_2_3};

    @NonNull
    public final GeometryFragment editor;

    public RatioAdapter(@NonNull final Context context, @NonNull final GeometryFragment editor) {
        super(context);
        this.editor = editor;
    }

    @Override
    public final int getCount() {
        return ratios.length;
    }

    @Override
    public final View createView(@NonNull final ViewGroup parent, final int position) {
        // The inflated layout's root must be a TextView, or the cast on the next line throws.
        final View view = LayoutInflater.from(context).inflate(ResourceIds.layout.gallery_geometry_ratio_view, parent, false);
        ((TextView) view).setText(ratios[position].labelResId);
        // The tag carries the ratio to onSelectionChanged, which reads it back from the selected
        // view.
        view.setTag(ratios[position]);
        view.setOnClickListener(new FilterClickListener(this, position, 1));
        this.items.add(view);
        return view;
    }

    @Override
    public final void onSelectionChanged(final View newSelection, final View oldSelection) {
        final Object currentRatio = newSelection.getTag();
        final AbstractBitmapView abstractBitmapView = editor.currentView;
        // Any other kind of current view, or null, leaves the selection without effect.
        if (!(abstractBitmapView instanceof CropImageView)) {
            return;
        }
        final CropImageView imageView = (CropImageView) abstractBitmapView;
        imageView.updateAspectMode((CropRatio) currentRatio, false);
    }

    @Override
    public final void deselect(final View view) {
    }
}
