// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults. As the lazy list's layout
// info (g0.x_2.h) it holds the visible items in j, where the callers that read it as a g0.y_2 find them too.
package g0;

public class o extends y_2 {
    /** viewportStartOffset and viewportEndOffset of the lazy list's layout info. */
    public int k;
    public int l;
    public o() {}
    public <T> T d(int p0, boolean p1) { return null; }
}
