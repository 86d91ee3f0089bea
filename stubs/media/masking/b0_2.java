// Stand-in for androidx.media3.exoplayer.source.TrackGroupArray under its minified name (R8): a is the
// length and b the track groups (N2.U_2), the fields the code reads.
package media.masking;

import java.util.List;

public class b0_2 {
    public final int a;
    public final List<N2.U_2> b;

    public b0_2(List<N2.U_2> groups) {
        this.b = groups;
        this.a = groups.size();
    }
}
