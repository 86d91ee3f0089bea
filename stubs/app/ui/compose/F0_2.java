// Stand-in for Compose's SoftwareKeyboardController (LocalSoftwareKeyboardController's value) under its
// minified name (plain stand-in runtime); i0_2 is its implementation.
package app.ui.compose;

public interface F0_2 {
    /** hide. */
    void a();

    /** show. */
    void b();
}
