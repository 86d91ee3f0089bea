// Stand-in for media3 renderer/loader callbacks under an invented name: the video output's reset
// and first-surface report, and a loader's wait for its result.
package media.video;

public interface Stoppable {
    void reset();

    void notifySurface();

    void awaitResult();
}
