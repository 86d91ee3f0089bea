// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters under its minified name
// (R8); the code only passes it on.
package h3;

public class j_2 {
}
