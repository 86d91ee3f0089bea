/*
 * Declares a state type that can create a ModelWriter from a ValueConverter.
 */
package app.compose;

public interface FlowWrapper extends RememberOwnerState {
    ModelWriter createAnimation(ValueConverter converter);
}
