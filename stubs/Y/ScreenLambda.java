// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class ScreenLambda {
    public Object A_2;
    public Object ActionButton;
    public Object AppColors;
    public Object BindDoneState;
    public Object DialogComposables;
    public Object Q5_2;
    public Object i5_2;
    public ScreenLambda() {}
    public ScreenLambda(Object p0, Object p1, int p2) {}
}
