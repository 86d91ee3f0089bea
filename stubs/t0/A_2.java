// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package t0;

public class A_2 {
    /** The ripple factory for the container. */
    public static u_2 a(Object container) {
        return new u_2();
    }
}
