// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.base;

public class RememberOwnerGroup {
    public RememberOwnerGroup() {}
    public RememberOwnerGroup(Object p0, int p1) {}
}
