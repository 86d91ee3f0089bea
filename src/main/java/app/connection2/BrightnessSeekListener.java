/*
 * Sends brightness changes that the user makes on a SeekBar to the shared GeneralStatusRepository
 * singleton. The touch start and stop callbacks do nothing.
 */
package app.connection2;

import android.widget.SeekBar;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is skipped, so only the user's
        // own drags reach the repository.
        if (seekBar != null && fromUser) {
            GeneralStatusRepository.INSTANCE.setBrightness(seekBar.getProgress());
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
