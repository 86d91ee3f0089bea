/*
 * Counts streamVolumeState down. Each tick reads its current value, which must be a Number, and
 * passes that value minus one to j; onFinish passes 0 instead.
 */
package app.mars.glasses;

import android.os.CountDownTimer;

public final class CountdownTickTimer extends CountDownTimer {

    public CountdownTickTimer(long j, long j2) {
        super(j, j2);
    }

    @Override
    public final void onFinish() {
        StreamMusicFlows.streamVolumeState.j(null, 0);
    }

    @Override
    public final void onTick(long j) {
        StreamMusicFlows.streamVolumeState.j(null, Integer.valueOf(((Number) StreamMusicFlows.streamVolumeState.getValue()).intValue() - 1));
    }
}
