// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package e0;

/** HoverInteraction.Exit of the enter a. */
public class e_2 implements i_2 {
    public final d_2 a;

    public e_2(d_2 a) {
        this.a = a;
    }
}
