// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public interface MutableState extends androidx.compose.runtime.MutableState {
    // getValue() and setValue( come from the real-named interface.
}
