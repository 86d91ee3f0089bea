// Stand-in for androidx.compose.runtime.Composer (plain stand-in runtime, issue 5): the type every
// composable receives; the one implementation is x0.ComposerImpl.
package androidx.compose.runtime;

public interface Composer {
}
