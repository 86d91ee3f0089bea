// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package gestures;

public class DeltaHandlerState {
    public DeltaHandlerState() {}
    public DeltaHandlerState(Object p0) {}
}
