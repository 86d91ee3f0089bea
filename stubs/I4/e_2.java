// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package I4;

/** OnConstraintsStateChangedListener. */
public interface e_2 {
    void d(M4.o workSpec, c_2 state);
}
