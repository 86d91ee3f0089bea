// Stand-in for material3's Surface (SurfaceKt) as a modifier, under an invented name (plain stand-in runtime):
// surface(modifier) gives a node what a Surface in the theme's colours gives its content, its own ground (the theme's
// surface colour, which the host takes from the window's theme) and the touches on it, which go no further down.
package androidx.compose.material3;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static J0.Modifier surface(Object modifier) {
        return ((J0.o) modifier).j(new SurfaceElement());
    }

    /** The element the host reads: the node stands on the theme's surface colour and takes the touches on it. */
    public static final class SurfaceElement implements J0.Modifier {
    }
}
