// Stand-in for androidx.compose.foundation.ScrollKt under its minified name (plain stand-in runtime, issue 5):
// a = rememberScrollState() (one ScrollState per composition place), b = Modifier.verticalScroll(state). The stand-in
// host lays the content out in plain views without scrolling, so verticalScroll leaves the modifier as it is.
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
        return modifier;
    }
}
