// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo under its minified name (R8):
// a = its popup window.
package r;

public class d_2 {
    public final s.x0_2 a;

    public d_2(s.x0_2 window) { this.a = window; }
}
