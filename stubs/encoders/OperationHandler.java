// Stand-in for firebase-encoders' ObjectEncoder under an invented name.
package encoders;

public interface OperationHandler extends BaseEncoder {
    void encode(Object value, Object context);
}
