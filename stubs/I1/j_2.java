// Stand-in for an R8-merged lambda class under its minified name (no counterpart in a library): the int selects
// the merged lambda's body. Kind 18 is the modal bottom sheet's "expand" accessibility action: the sheet (a, an
// f2.b_2 SheetState, also c) goes to Expanded, and the action reports that it was handled. b is the coroutine
// scope the sheet's animation would run in; the stand-in sheet state settles at once.
package I1;

import kotlin.jvm.functions.Function0;

public class j_2 implements Function0<Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public j_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18: {
                f2.b_2 sheet = (f2.b_2) a;
                M4.q_2 swipe = (M4.q_2) sheet.c;
                if (swipe != null && swipe.h instanceof x0.d0_2) {
                    ((x0.d0_2<Object>) swipe.h).setValue(u0.e1.Expanded);
                }
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("no merged lambda of kind " + kind);
        }
    }
}
