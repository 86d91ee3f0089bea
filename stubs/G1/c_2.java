// R8 artefact (merged lambda class filed under the Compose package G1), written from its caller
// (app.account.tasks.BirthdayPickerScreens.birthdayPickerSheet): kind 3 is the birthday sheet's Save, which hands the
// date its three wheels hold (the year, month and day states) to the save callback in the form the profile keeps a
// birthday, yyyy-MM-dd (the profile's row and the sheet read it with "/" for "-").
package G1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class c_2 extends Lambda implements me.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public c_2(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int year = ((Number) ((x0.W_2) second).getValue()).intValue();
        int month = ((Number) ((x0.W_2) third).getValue()).intValue();
        int day = ((Number) ((x0.W_2) fourth).getValue()).intValue();
        ((Function1) first).invoke(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day));
        return Unit.INSTANCE;
    }
}
