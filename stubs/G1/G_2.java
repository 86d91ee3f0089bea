// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G1;

public class G_2 {
    public G_2() {}
    public <T> T a(Object p0, Object p1) { return null; }

    /** PopupLayout.positionProvider: where the popup is placed against its anchor. */
    public G1.I_2 positionProvider;

    /** PopupLayout.setPositionProvider. */
    public void setPositionProvider(G1.I_2 provider) { this.positionProvider = provider; }

    /**
     * PopupLayout.updatePosition: the stand-in host shows a popup's content as plain views in the
     * window, without measured anchor bounds, so there is no position to work out again.
     */
    public void n() {}
}
