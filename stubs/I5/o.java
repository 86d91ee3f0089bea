// R8 artefact (merged lambda class), written from its caller: adapts an onClick Function0 to
// a semantics action, which reports that it handled the click (kind 13).
package I5;

public class o implements me.a_2<Boolean> {
    public final kotlin.jvm.functions.Function0<?> action;
    public final int kind;

    public o(kotlin.jvm.functions.Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
