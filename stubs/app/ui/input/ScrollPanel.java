// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.input;

public class ScrollPanel {
    public Object scrollView;
    public ScrollPanel() {}
    /** The panel's ScrollView (TouchPanelHelpActivity's first help panel). */
    public ScrollPanel(Object p0) { this.scrollView = p0; }
}
