package editor.curves;

import android.view.View;
import android.view.ViewGroup;

import com.ralsadex.photos.editor.adjust.ImageFilterCurves;
import com.ralsadex.photos.editor.view.CustomSeekBar;
import com.ralsadex.photos.editor.view.IconWithNumberView;

import filters.AdjustFilter;

import java.util.ArrayList;

import photo.editor.control.CategoryTrackAdapter;

/**
 * Track adapter of the adjust panel: one IconWithNumberView per filter of the view model. Selecting
 * a slider filter shows the seek bar panel set to the filter's range and value; selecting the curves
 * filter shows the channel panel instead.
 */
public final class TextLine extends CategoryTrackAdapter {
    public final AdjustCurvesFragment fragment;
    /**
     * The filters shown, by position. This hides the base class's list of views: the fragment
     * writes this list back to its view model, while select() works on the views.
     */
    public ArrayList items;

    public TextLine(AdjustCurvesFragment fragment, ArrayList filters) {
        super(fragment.requireContext());
        this.fragment = fragment;
        this.items = filters;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View createView(ViewGroup parent, int position) {
        FilterOperation filter = (FilterOperation) items.get(position);
        IconWithNumberView view = new IconWithNumberView(context);
        view.setMRepresentation(filter);
        view.getBottomTextView().setText(filter.name);
        view.setContentDescription(filter.name);
        if (filter instanceof AdjustFilter && ((AdjustFilter) filter).iconResId != 0) {
            view.setImageDrawable(((AdjustFilter) filter).iconResId);
        }
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final int pos = position;
        view.setOnClickListener(v -> select(pos));
        super.items.add(view);
        return view;
    }

    @Override
    public final void deselect(View view) {
        // A deselected icon shows its image again instead of its value.
        ((IconWithNumberView) view).showImage();
    }

    @Override
    public final void onSelectionChanged(View view, View previous) {
        IconWithNumberView icon = (IconWithNumberView) view;
        FilterOperation filter = icon.getMRepresentation();
        fragment.viewModel.selectedChannel = super.items.indexOf(view);
        ViewGroup panels = fragment.panelContainer;
        if (filter instanceof ImageFilterCurves) {
            // The curves filter has no slider; its channel buttons take the panel.
            fragment.seekbarPanel.setVisibility(View.GONE);
            if (panels != null) {
                panels.removeAllViews();
                panels.addView(fragment.curvesPanel);
            }
            return;
        }
        if (panels != null) {
            panels.removeAllViews();
        }
        fragment.seekbarPanel.setVisibility(View.VISIBLE);
        if (filter instanceof AdjustFilter) {
            AdjustFilter adjust = (AdjustFilter) filter;
            CustomSeekBar seekBar = fragment.seekBar;
            seekBar.min = adjust.minValue;
            seekBar.max = adjust.maxValue;
            // The bar is set to the filter's range and value without telling the listeners, which
            // would store the bar's passing values in the filter.
            seekBar.getSeekBar().setOnSeekBarChangeListener(null);
            seekBar.getSeekBar().setMax(adjust.maxValue - adjust.minValue);
            seekBar.getSeekBar().setProgress(adjust.value - adjust.minValue);
            seekBar.getSeekBar().setOnSeekBarChangeListener(seekBar.seekBarListener);
            seekBar.updateItemPositions();
            fragment.seekbarValue.setText(String.valueOf(adjust.value));
            icon.setTopValue(adjust.value);
            icon.showTopValue();
        }
    }

    /** The filter of the selected icon, or null when none is selected. */
    public final FilterOperation getSelectedFilter() {
        View view = selectedView;
        return view == null ? null : ((IconWithNumberView) view).getMRepresentation();
    }
}
