// Stand-in for media3's live-stream timeline holder (DashMediaSource time-offset handling) under an invented
// name: timeOffset = the server time offset in ms; refresh rebuilds the timeline with it.
package streaming;

public class StreamController {
    public long timeOffset = -9223372036854775807L;
    public int refreshCount;
    public boolean lastScheduleRefresh;

    public void refresh(boolean scheduleRefresh) {
        refreshCount++;
        lastScheduleRefresh = scheduleRefresh;
    }
}
