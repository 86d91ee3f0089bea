// Stand-in for androidx.collection's ScatterMap map wrapper (asMap()) under an invented name: parent is the
// scatter table it views, with the key slots (keys) and the control bytes, eight to a word (metadata); a
// control byte below 0x80 marks a full slot.
package app.collect;

public class MapWrapper {
    /** The scatter table: keys by slot and control words. */
    public static class Table {
        public Object[] keys;
        public long[] metadata;

        public Table(Object[] keys, long[] metadata) {
            this.keys = keys;
            this.metadata = metadata;
        }
    }

    public final Table parent;

    public MapWrapper(Table parent) {
        this.parent = parent;
    }
}
