// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package pointer;

public class PointerEventCollector {
    public java.util.List records = new java.util.ArrayList();
    public pointer.PointerTracker tracker;
    public PointerEventCollector() {}
}
