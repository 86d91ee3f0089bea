// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package t0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** A ripple node: its factory (h) made from the container (g), the current ripple (i), colour (e) and alpha (f). */
public class a_2 {
    public La.j_2 b;
    public Object c;
    public State<Object> e;
    public State<Object> f;
    public Object g;
    public u_2 h;
    public MutableState<Object> i;
    public Object k;
    public Object l;
    public Object m;
}
