// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (media3) under its minified name
// (R8): the same id as media.masking.MediaPeriodId.
package media.masking;

public class B_2 extends MediaPeriodId {
    public B_2(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }
}
