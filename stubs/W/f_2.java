// Stand-in for a library class R8 merged under the minified name W.f_2; only its construction appears in the tree.
// It is androidx.collection's ArrayMap (GuideAnimatorCallback removes a finished animator from it), built with a
// capacity.
package W;

public final class f_2 extends androidx.collection.ArrayMap<Object, Object> {
    public final int a;

    public f_2(int a) {
        super(a);
        this.a = a;
    }
}
