// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package t0;

/** A ripple node drawn on the layer s; w holds the presses that came before it was attached (v). */
public class w_2 {
    public Object o;
    public Object r;
    public La.j_2 s;
    public boolean v;
    public final W.x_2 w = new W.x_2();

    public void K0(Object interaction) {
    }
}
