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

    @Override
    public String invoke() {
        return String.valueOf(item);
    }
}
