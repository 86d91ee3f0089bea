// Stand-in for a library class R8 merged under the minified name W.m_2; only its construction appears in the tree.
package W;

public final class m_2 {
    public final Object a;

    public m_2(Object a) {
        this.a = a;
    }
}
