/*
 * A mutable holder for one session's media processing figures: frame number, fps, quality, size,
 * time, bitrate and speed. toString prints every field in a fixed order.
 */
package app.media2;

public final class Statistics {
    public double bitrate;
    public long size;
    public long sessionId;
    public double speed;
    public double time;
    public float videoFps;
    public int videoFrameNumber;
    public float videoQuality;

    public String toString() {
        return "Statistics{sessionId=" + this.sessionId + ", videoFrameNumber=" + this.videoFrameNumber + ", videoFps=" + this.videoFps + ", videoQuality=" + this.videoQuality + ", size=" + this.size + ", time=" + this.time + ", bitrate=" + this.bitrate + ", speed=" + this.speed + '}';
    }
}
