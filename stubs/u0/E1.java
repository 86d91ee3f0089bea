// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package u0;

/** A node that redraws when pressed (p) changes. */
public class E1 {
    public boolean p;
}
