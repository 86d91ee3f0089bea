// Stand-in for firebase-encoders' ObjectEncoder under an invented name (encode is handle here).
package app.handlers;

public interface OperationHandler {
    void handle(Object value, Object context);
}
