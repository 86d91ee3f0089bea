// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.state;

public interface State extends androidx.compose.runtime.State {
    // getValue() comes from the real-named interface.
}
