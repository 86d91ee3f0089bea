/*
 * Reacts to the pen size seek bar. Each progress change resizes the indicator circle, stores the
 * value in the view model and sets the pen size, and starting a drag moves the indicator beside
 * the bar.
 */
package app.doodle.view;

import android.widget.LinearLayout;

import app.crop2.ProgressListener;

public final class SizeBarListener implements ProgressListener {

    public final DoodleFragment fragment;

    public SizeBarListener(DoodleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int progress) {
        final DoodleFragment f = fragment;
        // The indicator radius is five times progress and the pen size is ten more than progress.
        // For example, progress 20 gives radius 100 and pen 30, and the smallest pen is 10 even at
        // 0.
        f.sizeIndicator.setSolidRadius(progress * 5);
        f.viewModel.sizeIndex = progress;
        f.doodleView.penSize = 10 + progress;
    }

    // Moves the size indicator so that it sits right next to the seek bar.
    @Override
    public final void onTrackingStart() {
        final DoodleFragment f = fragment;
        int[] seekBarLoc = new int[2];
        int[] indicatorLoc = new int[2];
        f.sizeSeekBar.getLocationInWindow(seekBarLoc);
        if (f.sizeSeekBar.getOrientation() == LinearLayout.HORIZONTAL) {
            // Translation is reset before measuring, so the position read is the untranslated one
            // and offsets don't pile up across drags.
            f.sizeIndicator.setTranslationY(0);
            f.sizeIndicator.getLocationInWindow(indicatorLoc);
            // Puts the indicator's bottom edge on the bar's top edge. With bar top 800, indicator
            // top 300 and height 100, the offset is 400, so the indicator spans 700 to 800.
            int translationY = (seekBarLoc[1] - indicatorLoc[1]) - f.sizeIndicator.getHeight();
            f.sizeIndicator.setTranslationY(translationY);
        } else {
            f.sizeIndicator.setTranslationX(0);
            f.sizeIndicator.getLocationInWindow(indicatorLoc);
            // Same rule on the x axis: the indicator's right edge meets the bar's left edge.
            int translationX = (seekBarLoc[0] - indicatorLoc[0]) - f.sizeIndicator.getWidth();
            f.sizeIndicator.setTranslationX(translationX);
        }
    }
}
