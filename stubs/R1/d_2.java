// Stand-in for an R8 merged class under its minified name: the int selects the merged class's body. Ids 3
// and 17 are zip4j's HeaderWriter and RawIO that LibCompressor puts into its output stream; the
// java.util.zip-backed stream stand-in (Te.h_2) writes its own headers.
package R1;

public class d_2 {
    public final int id;
    /** Id of media3's SeiReader: its track outputs (app.io.F[]). */
    public Object c;

    public d_2(int id) {
        this.id = id;
    }

    /** Under the same name, Compose's CanvasDrawScope draw context: its size and canvas (b). */
    public long size;
    public Object b = new z7.z_2();

    /** setSize(size) */
    public void H(long size) {
        this.size = size;
    }
    public long u() {
        return size;
    }

    /** canvas. */
    public z7.z_2 p() {
        return (z7.z_2) b;
    }
}
