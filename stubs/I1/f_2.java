// Stand-in for ConstraintLayout-compose's ConstraintLayoutParentData under its minified name (plain stand-in
// runtime): the modifier element constrainAs adds, with the element's reference (a) and its
// constrain block (b); the measurer (I1.s_2) runs the block on a fresh ConstrainScope when it measures.
package I1;

public class f_2 implements J0.o {
    public I1.g_2 a;
    public kotlin.jvm.functions.Function1<Object, Object> b;

    public f_2() {}

    @SuppressWarnings("unchecked")
    public f_2(I1.g_2 ref, Object block) {
        this.a = ref;
        this.b = (kotlin.jvm.functions.Function1<Object, Object>) block;
    }
}
