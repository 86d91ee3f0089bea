// Stand-in for the (windowIndex, mediaPeriodId) pair media3's MediaSourceEventListener dispatch carries, under
// an invented name.
package app.drm;

public class PairHolder {
    public final int first;
    public final media.masking.MediaPeriodId second;

    public PairHolder(int first, media.masking.MediaPeriodId second) {
        this.first = first;
        this.second = second;
    }
}
