// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class u0_2 {
    /** The default fling behaviour; its a is the decay animation spec a fling slows down by. */
    public final Fling C = new Fling();

    /** DefaultFlingBehavior: a = flingDecay. */
    public static final class Fling {
        public Object a;
    }
    /** The content-in-view node (ContentInViewNode): s is the focused child's layout coordinates. */
    public final ContentInView H = new ContentInView();

    public static final class ContentInView {
        public f1.t_2 s;
    }
    public u0_2() {}
    public <T> T w0() { return null; }
}
