// Stand-in for kotlin.ranges.IntRange under its minified name (R8): a progression first..last.
package te;

public class h_2 extends f_2 {
    public h_2(int first, int last, int step) {
        super(first, last, step);
    }
}
