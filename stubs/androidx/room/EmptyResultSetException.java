// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served by the registry): the plain exception.
package androidx.room;

public final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) { super(message); }
}
