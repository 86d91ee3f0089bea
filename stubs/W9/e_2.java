// Stand-in for an R8 merged class under its minified name: the int selects the merged class's body. Id 9
// is the zip4j Zip4jConfig (default charset and buffer size) that LibCompressor builds for its streams;
// the java.util.zip-backed stream stand-ins (Te.h_2, Se.h_2) need nothing from it.
package W9;

public class e_2 {
    public final int id;

    public e_2(int id) {
        this.id = id;
    }
}
