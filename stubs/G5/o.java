// R8 artefact (merged lambda class, rule 3), written from its caller: the label provider of a text
// context menu item (kind 24): it gives the item's name.
package G5;

public class o implements me.a_2<String> {
    public final Object item;
    public final int kind;

    public o(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    /** Called as a draw block (canvas, layer being recorded): the item is drawn by the host, not here. */
    public Object invoke(Object canvas, Object layer) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String invoke() {
        return String.valueOf(item);
    }
}
