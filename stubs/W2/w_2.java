// Stand-in for a media3 ExoPlayer internal state under its minified name (R8): h2 is set once the tracked
// playback time reached the reporting threshold.
package W2;

public class w_2 {
    public boolean h2;
}
