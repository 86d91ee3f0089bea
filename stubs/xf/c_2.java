// Stand-in for a colour picker's pick listener (outside library, minified): e(color, index) reports the
// picked colour and its position in the palette.
package xf;

public interface c_2 {
    void e(int color, int colorIndex);
}
