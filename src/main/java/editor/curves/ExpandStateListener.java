package editor.curves;

import android.view.View;

import app.crop2.ProgressListener;

import com.ralsadex.photos.editor.view.IconWithNumberView;

import filters.AdjustFilter;

/**
 * Seek bar listener of the adjust panel: the new value goes to the selected slider filter, its icon
 * and the value label, the filter joins the active filters, and the preview is rendered again.
 */
public final class ExpandStateListener implements ProgressListener {
    public final AdjustCurvesFragment fragment;

    public ExpandStateListener(AdjustCurvesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int progress) {
        TextLine adapter = fragment.filterAdapter;
        FilterOperation filter = adapter == null ? null : adapter.getSelectedFilter();
        if (!(filter instanceof AdjustFilter)) {
            return;
        }
        AdjustFilter adjust = (AdjustFilter) filter;
        // Re-reporting the current value (as when the bar is set up on selection) changes nothing.
        if (adjust.value == progress) {
            return;
        }
        adjust.setValue(progress);
        fragment.seekbarValue.setText(String.valueOf(adjust.value));
        View selected = adapter.selectedView;
        if (selected instanceof IconWithNumberView) {
            ((IconWithNumberView) selected).setTopValue(adjust.value);
        }
        if (!fragment.viewModel.activeFilters.contains(adjust)) {
            fragment.viewModel.activeFilters.add(adjust);
        }
        fragment.loadPreviewBitmap();
    }
}
