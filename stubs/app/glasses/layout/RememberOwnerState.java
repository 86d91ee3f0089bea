// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.glasses.layout;

public class RememberOwnerState {
    public Object checkBox;
    public Object closeView;
    public Object confirmView;
    public Object toggleLayout;
    public RememberOwnerState() {}
    public RememberOwnerState(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {}
}
