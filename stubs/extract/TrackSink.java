// Stand-in for androidx.media3.extractor.ExtractorOutput under an invented name (media3 TS extractor
// code copied into the app): where extracted tracks go.
package extract;

public interface TrackSink {
    /** track(id, type): the output for one elementary stream. */
    Object track(int id, int type);

    void endTracks();
}
