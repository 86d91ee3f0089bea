/*
 * Builds the fixed list of adjustment filters in display order: the auto color, exposure,
 * contrast, shadows, highlights, saturation, curves, hue and black-and-white filters. Each entry
 * gets its label from a string resource and an icon resource id. The slider filters also get a
 * value range, and curves gets its drawing resources instead. The single shared instance is filled
 * by loadFilters, which needs a Context to read those resources.
 */
package photo.editor.control;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.adjust.ImageFilterAutoColor;
import com.ralsadex.photos.editor.adjust.ImageFilterBwFilter;
import com.ralsadex.photos.editor.adjust.ImageFilterContrast;
import com.ralsadex.photos.editor.adjust.ImageFilterCurves;
import com.ralsadex.photos.editor.adjust.ImageFilterExposure;
import com.ralsadex.photos.editor.adjust.ImageFilterHighlights;
import com.ralsadex.photos.editor.adjust.ImageFilterHue;
import com.ralsadex.photos.editor.adjust.ImageFilterSaturated;
import com.ralsadex.photos.editor.adjust.ImageFilterShadows;

import filters.AdjustFilter;

import java.util.ArrayList;

public final class FilterRegistry {
    public static final FilterRegistry instance = new FilterRegistry();

    public final ArrayList filterList = new ArrayList();
    public final ArrayList filters = new ArrayList();

    public final void loadFilters(Context context) {
        // Clearing first makes repeated calls rebuild the list instead of appending a second copy
        // of all nine filters.
        filterList.clear();
        // Auto color sets no range here, so it keeps whatever minValue and maxValue its class
        // starts with.
        AdjustFilter autoColor = new ImageFilterAutoColor(context.getString(R.string.filter_wbalance));
        autoColor.iconResId = R.drawable.gallery_adjust_autocolor;
        filterList.add(autoColor);

        AdjustFilter exposure = new ImageFilterExposure(context.getString(R.string.filter_exposure));
        // Exposure through saturation all use the same range of -100 to 100.
        exposure.minValue = -100;
        exposure.maxValue = 100;
        exposure.iconResId = R.drawable.gallery_adjust_exposure;
        filterList.add(exposure);

        AdjustFilter contrast = new ImageFilterContrast(context.getString(R.string.filter_contrast));
        contrast.minValue = -100;
        contrast.maxValue = 100;
        contrast.iconResId = R.drawable.gallery_adjust_contrast;
        filterList.add(contrast);

        AdjustFilter shadows = new ImageFilterShadows(context.getString(R.string.filter_shadow));
        shadows.minValue = -100;
        shadows.maxValue = 100;
        shadows.iconResId = R.drawable.gallery_adjust_shadows;
        filterList.add(shadows);

        AdjustFilter highlights = new ImageFilterHighlights(context.getString(R.string.filter_highlight));
        highlights.minValue = -100;
        highlights.maxValue = 100;
        highlights.iconResId = R.drawable.gallery_adjust_highlights;
        filterList.add(highlights);

        AdjustFilter saturation = new ImageFilterSaturated(context.getString(R.string.filter_saturation));
        saturation.minValue = -100;
        saturation.maxValue = 100;
        saturation.iconResId = R.drawable.gallery_adjust_saturation;
        filterList.add(saturation);

        // Curves gets a handle drawable, an indicator size and a line width instead of a value
        // range.
        ImageFilterCurves curves = new ImageFilterCurves(context.getString(R.string.filter_curves));
        Drawable drawable = context.getDrawable(R.drawable.gallery_adjust_curves_handle);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.crop_indicator_size);
        curves.handleDrawable = drawable;
        curves.indicatorSize = dimensionPixelSize;
        // Converts 3 dp to whole pixels, rounding to the nearest: at density 2.625, 7.875 plus 0.5
        // is 8.375, which truncates to 8.
        curves.lineWidth = (int) ((context.getResources().getDisplayMetrics().density * 3.0f) + 0.5f);
        curves.iconResId = R.drawable.gallery_adjust_curves;
        filterList.add(curves);

        AdjustFilter hue = new ImageFilterHue(context.getString(R.string.filter_hue));
        // Hue and the black-and-white filter use the wider -180 to 180 range.
        hue.minValue = -180;
        hue.maxValue = 180;
        hue.iconResId = R.drawable.gallery_adjust_hue;
        filterList.add(hue);

        AdjustFilter bwFilter = new ImageFilterBwFilter(context.getString(R.string.filter_bwfilter));
        bwFilter.minValue = -180;
        bwFilter.maxValue = 180;
        bwFilter.iconResId = R.drawable.gallery_adjust_bw;
        filterList.add(bwFilter);
    }
}
