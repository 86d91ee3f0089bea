// R8 artefact (merged composable lambda class, rule 3), written from its caller: kind 6 is the content of
// the pairing choice panel (app.misc.ImageCardScreens.TitledPanel): one tappable entry each for the primary
// action, the secondary action and the prepare action (a).
package G5;

import app.ui3.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class u_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public u_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        if ((((Number) changed).intValue() & 0xb) == 2 && composerImpl.B()) {
            composerImpl.P();
            return Unit.INSTANCE;
        }
        J0.l_2 modifier = J0.l_2.a;
        // c is the primary action, b the secondary one, a the prepare action.
        for (Object action : new Object[]{c, b, a}) {
            composerImpl.emitLeaf(E_2.b(modifier, (Function0) action));
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
