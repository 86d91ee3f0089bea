// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package t0;

/** Makes the ripple drawn for one press. */
public class u_2 {
    public t_2 a(Object ripple) {
        return new t_2();
    }
}
