// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package La;

/** The state layer a ripple draws hover and focus on. */
public class j_2 {
    public j_2(Object radius, Object bounded) {
    }

    public void k(Object interaction, Object scope) {
    }
}
