// Stand-in for a Compose foundation request holder under an invented name (plain stand-in runtime): a
// remembered holder whose state takes each posted request (ActionValue); this runtime does not act on it.
package components;

public final class ActionHolder {
    public final x0.W_2 state = x0.d_2.N(null, null);
}
