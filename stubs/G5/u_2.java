// R8 artefact (merged composable lambda class), written from its caller: kind 6 is the content of
// the pairing choice panel (app.misc.ImageCardScreens.TitledPanel, a TopClosableTitleScaffold whose content has the
// column scope as receiver): the series cards, whose body is app.glasses.settings.CapturedLambda's default branch
// (a the prepare action of the first card, b the second card's action, c the third's).
package G5;

import app.glasses.settings.CapturedLambda;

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
        return new CapturedLambda(a, b, c, kind).invoke(f0.x_2.a, composer, changed);
    }
}
