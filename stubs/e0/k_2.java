// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package e0;

/** PressInteraction.Cancel of the press a. */
public class k_2 implements n {
    public final l_2 a;

    public k_2(l_2 a) {
        this.a = a;
    }
}
