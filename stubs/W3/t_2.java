// R8 artefact (merged lambda class filed under the navigation package W3), written from its caller
// (app.account.tasks.BirthdayPickerScreens.nicknameEditor): one-argument callbacks over four captured values. Kind 5 is
// the nickname field's value change: a new field value of at most 20 characters (what its editor states) becomes the
// text state, the error message is cleared and the new text goes to the nickname callback; a longer one is not taken.
// Any other kind hands its argument to the captured callback (second).
package W3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class t_2 extends Lambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public t_2(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5: {
                w1.z_2 fieldValue = (w1.z_2) value;
                if (fieldValue.a.a.length() > 20) return Unit.INSTANCE;
                ((x0.W_2) fourth).setValue(fieldValue);
                ((x0.W_2) third).setValue("");
                ((Function1) second).invoke(fieldValue.a.a);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) second).invoke(value);
                return Unit.INSTANCE;
        }
    }
}
