// R8 artefact (merged lambda class), written from its caller: the label provider of a text
// context menu item (kind 24): it gives the item's name; kind 14 is a top bar's title (composer, changed), the
// item shown as text.
package G5;

public class o implements me.a_2, kotlin.jvm.functions.Function2 {
    public final Object item;
    public final int kind;

    public o(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    /** Kind 14: the title composable (composer, changed), the item as text. Otherwise called as a draw block
     *  (canvas, layer being recorded): the item is drawn by the host, not here. */
    public Object invoke(Object canvas, Object layer) {
        if (kind == 14) ((x0.p_2) canvas).emitText(null, item);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return String.valueOf(item);
    }
}
