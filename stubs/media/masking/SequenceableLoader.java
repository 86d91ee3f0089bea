// Stand-in for androidx.media3.exoplayer.source.SequenceableLoader (media3) under an invented package: a
// loader that can continue loading and report its buffered and next load positions.
package media.masking;

import androidx.media3.exoplayer.LoadingInfo;

public interface SequenceableLoader {
    boolean continueLoadingInfo(LoadingInfo loadingInfo);

    boolean isLoading();

    void continueLoading(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();
}
