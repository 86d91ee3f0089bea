// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.compose;

public class t_2 {
    public t_2() {}
    public android.view.View getView() { return null; }
    public void l() { }
    public void setOnViewTreeOwnersAvailable(Object p0) { }
}
