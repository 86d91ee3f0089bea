// Stand-in for androidx.room.EntityInsertionAdapter (insertAndReturnId) under an invented name, as the interface of
// the one member the code calls.
package app.relay;

public interface FileHistoryInserter {
    long insertAndReturnId(Object entity);
}
