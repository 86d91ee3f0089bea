// Stand-in for androidx.compose.foundation.ScrollKt under its minified name (plain stand-in runtime):
// a = rememberScrollState() (one ScrollState per composition place), b = Modifier.verticalScroll(state): it marks the
// modifier, and the stand-in host shows the node inside a vertical ScrollView.
package app.misc2;

public final class V2_2 {
    private V2_2() {
    }

    public static scrolling.ScrollState a(Object composer) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1464256199);
        Object remembered = composerImpl.K();
        if (remembered == x0.l_2.a) {
            remembered = new scrolling.ScrollState();
            composerImpl.e0(remembered);
        }
        composerImpl.p(false);
        return (scrolling.ScrollState) remembered;
    }

    public static J0.o b(J0.o modifier, Object state) {
        return androidx.compose.ui.CombinedModifier.of(modifier, new VerticalScroll());
    }

    /** The element verticalScroll adds: the ComposeView host shows the node inside a vertical ScrollView. */
    public static final class VerticalScroll implements J0.o {
    }
}
