// Stand-in for Compose ui-text's TypefaceDirtyTrackerLinkedList under its minified name (plain stand-in
// runtime): one link per resolved typeface state; a = the typeface read from the state when the
// link is made, b = the previous link.
package w1;

public class m_2 {
    public final Object c;
    public final Object a;
    public final m_2 b;

    public m_2(Object resolveResult, Object next) {
        this.c = resolveResult;
        this.a = resolveResult instanceof androidx.compose.runtime.State
                ? ((androidx.compose.runtime.State) resolveResult).getValue() : resolveResult;
        this.b = (m_2) next;
    }
}
