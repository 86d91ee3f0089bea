// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory under its minified
// name (R8): e creates the track infos of one track group.
package h3;

import com.google.common.collect.ImmutableList;

public interface m_2<T> {
    ImmutableList<T> e(int rendererIndex, N2.U_2 trackGroup, int[] formatSupport);
}
