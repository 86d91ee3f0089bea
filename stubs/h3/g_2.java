// Stand-in for a DefaultTrackSelector track info (androidx.media3.exoplayer.trackselection) under its minified name
// (R8): one track of a group with the selector parameters and its format support.
package h3;

public class g_2 {
    public final int rendererIndex;
    public final N2.U_2 trackGroup;
    public final int trackIndex;
    public final j_2 parameters;
    public final int formatSupport;

    public g_2(int rendererIndex, N2.U_2 trackGroup, int trackIndex, j_2 parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
