// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks;

public class TopBarLayout implements SceneType {
    public TopBarLayout() {}
    public void g(Object p0, Object p1) { }
    public <T> T h(long p0, Object p1, Object p2, Object p3) { return null; }
}
