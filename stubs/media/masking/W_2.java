// Stand-in for a media3 class under its minified name (R8; an exoplayer holder whose field b a
// Consumer checks for null). Only the field the code reads.
package media.masking;

public class W_2 {
    public final Object b;

    public W_2(Object b) {
        this.b = b;
    }
}
