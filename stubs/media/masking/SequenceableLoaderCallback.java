// Stand-in for androidx.media3.exoplayer.source.SequenceableLoader.Callback (media3) under an invented name:
// told when a loader wishes to continue loading.
package media.masking;

public interface SequenceableLoaderCallback {
    void onContinueLoadingRequested(SequenceableLoader source);
}
