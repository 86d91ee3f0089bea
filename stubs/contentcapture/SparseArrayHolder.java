// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package contentcapture;

public class SparseArrayHolder {
    public Object checkPending;
    public maps.IntMap previousNodes;
    public Object previousRoot;
    public autofill.CaptureSessionHolder session;
    public platform.OwnerView view;
    public SparseArrayHolder() {}
    public <T> T currentNodes() { return null; }
    public <T> T isEnabled() { return null; }
}
