// Stand-in for a library class R8 merged under the minified name W.f_2; only its construction appears in the tree.
package W;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
