// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks;

public class ConstrainScope {
    public Object bottom;
    public Object end;
    public app.tasks.ConstrainedLayoutReference parent;
    public Object start;
    public Object top;
    public ConstrainScope() {}
}
