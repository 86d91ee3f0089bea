// Stand-in for ConstraintLayout-Compose's VerticalAnchorable.linkTo$default under its minified name (R8), in the
// plain Compose stand-in runtime (issue 5): it has no anchors, so nothing is recorded (as com.amap...N_2.l).
package M4;

public final class s_2 {
    private s_2() {
    }

    public static void r(Object anchor, Object target, float margin, int mask) {
    }
}
