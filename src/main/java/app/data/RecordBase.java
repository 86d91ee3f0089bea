package app.data;

/**
 * Base of the records in app.model2; the size is kept as given.
 */
public class RecordBase {
    public final int size;

    public RecordBase(int size) {
        this.size = size;
    }
}
