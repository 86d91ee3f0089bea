// Stand-in for a class under its minified name (R8): LibCompressor creates it as zip4j's FileHeaderFactory
// for its output stream; the java.util.zip-backed stream stand-in (Te.h_2) makes its own headers.
package n9;

public class v_2 {
    public v_2() {
    }
}
