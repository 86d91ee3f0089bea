// Stand-in for an unresolved library class under its minified name (R8; LIBMAP: g4.e_2, androidx.p*..r*, low confidence).
// Only branch 3 of the R8-merged app.guide.GuideDeferredAction reads it (a.f(key)), and nothing builds that branch.
package g4;

public class e_2 {
    public final Registry a = new Registry();

    public static class Registry {
        public void f(String key) {
        }
    }
}
