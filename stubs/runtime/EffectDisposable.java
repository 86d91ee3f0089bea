// Stand-in for androidx.compose.runtime.DisposableEffectResult under an invented name (plain stand-in
// runtime): what a DisposableEffect runs when it leaves the composition.
package runtime;

public interface EffectDisposable {
    void dispose();
}
