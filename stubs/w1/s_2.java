// Stand-in for Compose's OffsetMapping under its minified name (plain stand-in runtime): c maps an
// original offset to the transformed text, g a transformed offset back to the original.
package w1;

public interface s_2 {
    int c(int offset);

    int g(int offset);
}
