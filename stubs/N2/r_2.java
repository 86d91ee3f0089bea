// Stand-in for androidx.media3.extractor.PositionHolder (media3, final there) under a minified name (R8): a =
// the position an extractor asks to be read from next.
package N2;

public class r_2 {
    public long a;
}
