// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class t_2 {
    public t_2() {}
    /** The interop views (AndroidViewHolder) this owner hosts; stands for its AndroidViewsHandler. */
    public final java.util.List androidViewsHandler = new java.util.ArrayList();
    public Object getAndroidViewsHandler$ui_release() { return androidViewsHandler; }
    public void F() { }
    public <T> T getDragAndDropManager() { return null; }
    public <T> T getSnapshotObserver() { return null; }
}
