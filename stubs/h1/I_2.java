// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class I_2 {
    public I_2() {}
    public <T> T a() { return null; }
    public h1.I_2.Size a;
    public Object getLayoutDirection() { return null; }
    public static class Size {
        public long f() { return 0L; }
    }
}
