// Stand-in for androidx.media3.common.Timeline (media3) as the playback-session manager compares it, under an
// invented name: the real timeline it stands for.
package app.player;

public class PeriodId {
    public final androidx.media3.common.Timeline timeline;

    public PeriodId(androidx.media3.common.Timeline timeline) {
        this.timeline = timeline;
    }
}
