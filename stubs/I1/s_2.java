// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class s_2 extends app.tasks.TopBarLayout {
    public float h;
    public s_2() {}
    public s_2(Object p0) {}
    public <T> T c(Object p0, int p1) { return null; }
    public void d(float p0, Object p1, int p2) { }
    public <T> T h(long p0, Object p1, Object p2, Object p3) { return null; }
    /** createDesignElements(composer, changed) under the name LoginFormContent calls (app.tasks.SceneType). */
    @Override
    public void render(Object composer, int changed) { c(composer, changed); }
}
