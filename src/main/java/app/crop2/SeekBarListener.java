package app.crop2;

import android.view.View;
import android.widget.SeekBar;

import com.ralsadex.photos.editor.view.CustomSeekBar;

/**
 * Forwards seek bar events to all ProgressListener and shows or hides the item views while tracking
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  /**
   * The seek bar whose listeners and item views this forwards to; all events go through its
   * fields, not the SeekBar argument.
   */
  public final CustomSeekBar seekBar;

  public SeekBarListener(CustomSeekBar seekBar) {
    this.seekBar = seekBar;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // notify the progress listeners
    for (final ProgressListener iL : this.seekBar.itemListeners) {
      // Listeners get the value shifted by the bar's min, e.g. min -50 and raw progress 30 report
      // -20.
      iL.onProgress(this.seekBar.min + progress);
    }

    // Items follow the thumb on every progress change, not only while tracking.
    this.seekBar.updateItemPositions();
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    for (final ProgressListener iL : this.seekBar.itemListeners) {
      iL.onTrackingStart();
    }

    // show all items
    for (View iV : this.seekBar.itemViews) {
      iV.setVisibility(View.VISIBLE);
    }

    seekBar.getProgress();
    // Positions are recomputed after the items become visible.
    this.seekBar.updateItemPositions();
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    // hide all items
    for (View iV : this.seekBar.itemViews) {
      // Items are hidden but keep their layout space.
      iV.setVisibility(View.INVISIBLE);
    }
  }
}
