// Stand-in for an R8 merged class under its minified name: the int selects the merged class's body. Ids 3
// and 17 are zip4j's HeaderWriter and RawIO that LibCompressor puts into its output stream; the
// java.util.zip-backed stream stand-in (Te.h_2) writes its own headers.
package R1;

public class d_2 {
    public final int id;

    public d_2(int id) {
        this.id = id;
    }
}
