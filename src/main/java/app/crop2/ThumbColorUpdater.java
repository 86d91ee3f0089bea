package app.crop2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.ralsadex.photos.editor.view.CustomSeekBar;

/**
 * Resets the color if the progress is at the limits
 */
public final class ThumbColorUpdater implements ProgressListener {

  public final CustomSeekBar seekBar;

  public ThumbColorUpdater(CustomSeekBar seekBar) {
    this.seekBar = seekBar;
  }

  @Override
  public final void onProgress(int progress) {
    // adapt the thumb color of the color seek bar
    int color = this.seekBar.colorSeekBar.getCurrentColor();
    // Layer 1 of the thumb drawable must be a GradientDrawable, or this cast throws.
    GradientDrawable bg = (GradientDrawable) this.seekBar.colorSeekBar.getThumbDrawable().getDrawable(1);

    // Reads the color bar's own progress rather than the argument; the ends 0 and 100 are pinned
    // to black and white.
    if (this.seekBar.colorSeekBar.getProgress() == 0) {
      bg.setColor(Color.BLACK);
    } else if (this.seekBar.colorSeekBar.getProgress() == 100) {
      bg.setColor(Color.WHITE);
    } else {
      bg.setColor(color);
    }
  }
}
