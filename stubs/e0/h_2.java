// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package e0;

/** FocusInteraction.Unfocus of the focus a. */
public class h_2 implements i_2 {
    public final g_2 a;

    public h_2(g_2 a) {
        this.a = a;
    }
}
