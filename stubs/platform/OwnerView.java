// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package platform;

public class OwnerView {
    public OwnerView() {}
    /** The root layout node of the composition this view shows. */
    public h1.G_2 root = new h1.G_2();
    /** The semantics tree over root. */
    public SemanticsOwner getSemanticsOwner() { return new SemanticsOwner(root); }
    public void measureAndLayout(boolean p0) { }
}
