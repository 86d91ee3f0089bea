// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class o {
    public Object j;
    /** viewportStartOffset and viewportEndOffset of the lazy list's layout info. */
    public int k;
    public int l;
    public o() {}
    public <T> T d(int p0, boolean p1) { return null; }
}
