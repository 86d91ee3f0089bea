// Stand-in for androidx.compose.animation.AnimatedContentScopeImpl under its minified name (plain stand-in
// runtime): an AnimatedVisibilityScope whose a is its target size state.
package Y;

public class v_2 extends u_2 {
    public Object a;
    public v_2() {}
}
