// Stand-in for androidx.media3.common.TrackGroup under its minified name (R8): a is length and c the track type,
// the fields the code reads (the real class is final, so this is a plain holder of the same values).
package N2;

public class U_2 {
    public final int a;
    public final int c;

    public U_2(int length, int type) {
        this.a = length;
        this.c = type;
    }
}
