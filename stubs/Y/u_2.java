// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its minified name (plain stand-in runtime):
// the scope the visibility content gets; the same scope under its renamed names (Y.AnimatedVisibilityScope,
// compose.screens.AnimatedVisibilityScope) are its superclasses.
package Y;

public class u_2 extends Y.AnimatedVisibilityScope implements screens.SheetScope, compose.screens.ScreenScope {
    public u_2() {}
}
