// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.scroll;

public class ScrollStateListener {
    public ScrollStateListener() {}
    /** onScrollEnd(scrollY): told where a user scroll came to rest; subclasses react to it. */
    public void invoke(int scrollY) {}
}
