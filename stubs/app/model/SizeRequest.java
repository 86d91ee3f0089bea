// Stand-in for media3's DefaultTrackSelector.Parameters (media3) as video track infos read it, under an
// invented name: the viewport size and whether it may be turned to match the video.
package app.model;

public class SizeRequest {
    public int width = Integer.MAX_VALUE;
    public int height = Integer.MAX_VALUE;
    public boolean swapAxes = true;
}
