// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls. isTrue reads a Boolean state's value.
package app.compose;

public class StateExtensions {
    public StateExtensions() {}
    public static boolean isTrue(Object p0) { return (Boolean) ((androidx.compose.runtime.State<?>) p0).getValue(); }
}
