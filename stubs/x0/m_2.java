// Stand-in for androidx.compose.runtime.Composer under a second minified name (plain stand-in
// runtime); x0.ComposerImpl implements it.
package x0;

public interface m_2 extends androidx.compose.runtime.Composer {
}
