// Stand-in for ConstraintLayout-Compose's VerticalAnchorable.linkTo$default under its minified name (R8), in the
// plain Compose stand-in runtime: records the link on the anchorable (androidx.constraintlayout.compose.Anchorable).
package M4;

public final class s_2 {
    private s_2() {
    }

    public static void r(Object anchor, Object target, float margin, int mask) {
        androidx.constraintlayout.compose.Anchorable.link(anchor, target, margin, mask);
    }
}
