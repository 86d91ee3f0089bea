package app.account.tasks;

import app.misc2.OtpScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument composable that replays one of two calls with values captured at construction. Kind
 * 0 calls OtpScreens.OtpDigitCell with value and content, and kind 1 calls m0.b_2.b with content
 * as a modifier. The constructor used fixes both kind and the type stored in content, and invoke
 * casts content back to that type.
 */
public final class StyledTextLambda extends Lambda implements me.e_2 {
    public final int kind;
    public final int value;
    /**
     * Holds a String for kind 0 and a J0.o for kind 1; the cast in invoke depends on this pairing.
     */
    public final Object content;
    public final int changedFlags;

    public StyledTextLambda(int value, String content, int changedFlags) {
        super(2);
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public StyledTextLambda(J0.o modifier, int value, int changedFlags) {
        super(2);
        this.kind = 1;
        this.content = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // The changed argument from the caller is unboxed and ignored; the captured
                // changedFlags, with bit 1 set, goes through x0.d_2.Z instead.
                OtpScreens.OtpDigitCell(this.value, (String) this.content, composer, x0.d_2.Z(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                x0.m_2 composer2 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // In kind 1, the captured value, not changedFlags, goes through Z with bit 1 set,
                // and changedFlags is passed as the final argument.
                m0.b_2.b((J0.o) this.content, composer2, x0.d_2.Z(this.value | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
