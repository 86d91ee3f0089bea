// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener (media3) under an invented name, as
// far as the downstream-format event goes.
package media.masking;

public interface MaskingListener {
    void onMaskingUpdated(int windowIndex, MediaPeriodId mediaPeriodId, MaskingEntry mediaLoadData);
}
