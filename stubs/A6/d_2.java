// R8 artefact (merged lambda class), written from its caller: onDrawBehind's draw result
// (kind 17), which draws its block behind the content.
package A6;

public class d_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 block;
    public final int kind;

    public d_2(kotlin.jvm.functions.Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object drawScope) {
        block.invoke(drawScope);
        if (drawScope instanceof h1.I_2) {
            ((h1.I_2) drawScope).a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
