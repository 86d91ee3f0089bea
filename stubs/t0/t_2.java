// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package t0;

/** A ripple drawn for one press. */
public class t_2 {
    public void b(Object interaction, Object bounded, Object radius, Object size, long color, float alpha, Object onInvalidate) {
    }

    public void d() {
    }
}
