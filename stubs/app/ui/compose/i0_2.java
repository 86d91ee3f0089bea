// Stand-in for Compose's DelegatingSoftwareKeyboardController under its minified name (plain stand-in
// runtime): a() = hide, b() = show; the stand-in host has no soft keyboard, so both do nothing.
package app.ui.compose;

public class i0_2 implements F0_2 {
    public void a() {
    }

    public void b() {
    }
}
