// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class h_2 extends app.tasks.ConstraintLayoutScope {
    public h_2() {}
}
