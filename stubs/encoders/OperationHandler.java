// Stand-in for firebase-encoders' ObjectEncoder under an invented name.
package encoders;

public interface OperationHandler {
    void encode(Object value, Object context);
}
