package app.misc;

/**
 * One logged operation: its name (for example "StorageLoad") and a message describing it. The
 * string form is the name followed by the message.
 */
public abstract class OperationEvent {
    public abstract String getMessage();

    public abstract String getOperationName();

    @Override
    public String toString() {
        return getOperationName() + ": " + getMessage();
    }
}
