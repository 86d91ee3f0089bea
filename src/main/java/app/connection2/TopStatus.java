package app.connection2;

/**
 * The glasses screen scrolled to its top (the other scroll status is ScrolledStatus).
 */
public final class TopStatus extends ScrollStatus {
    public static final TopStatus INSTANCE = new TopStatus();

    private TopStatus() {
    }
}
