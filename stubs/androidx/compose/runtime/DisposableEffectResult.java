// Stand-in for androidx.compose.runtime.DisposableEffectResult (plain stand-in runtime): what a
// DisposableEffect body returns; dispose() runs when the effect leaves the composition or its key changes.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
