/*
 * Two-argument composable wrapper that stores every setting and callback at construction. When
 * invoked with a composer, it passes them on to OtpScreens.OtpVerificationScreen. The second
 * argument is read as a number and otherwise ignored, so this wrapper's own change flags never
 * affect what it passes down.
 */
package app.account.tasks;

import kotlin.Unit;
import app.misc2.OtpScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class NicknameDialogHost extends Lambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final String placeholder;
    public final long color;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Holds the constructor's onRetry cast to Lambda. A callback that is not a Lambda subclass
     * makes the constructor throw ClassCastException.
     */
    public final Lambda content;
    public final Function1 onChange;
    public final int minLines;
    public final int maxLines;

    public NicknameDialogHost(String title, String subtitle, String placeholder, long color, boolean showIcon, boolean showDivider, boolean enabled, boolean loading, Function0 onContinue, Function0 onCancel, Function0 onRetry, Function1 onChange, int i, int i2) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.placeholder = placeholder;
        this.color = color;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.enabled = enabled;
        this.loading = loading;
        this.onPrimary = onContinue;
        this.onSecondary = onCancel;
        this.content = (Lambda) onRetry;
        this.onChange = onChange;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // minLines with bit 1 set and maxLines each go through x0.d_2.Z and become the final two
        // int arguments. The three zero-argument callbacks are cast to me.a_2 only at call time,
        // so a wrong type fails here rather than in the constructor.
        int changedFlags = x0.d_2.Z(this.minLines | 1);
        int defaultFlags = x0.d_2.Z(this.maxLines);
        Lambda lambda = this.content;
        OtpScreens.OtpVerificationScreen(this.title, this.subtitle, this.placeholder, this.color, this.showIcon, this.showDivider, this.enabled, this.loading, (me.a_2) this.onPrimary, (me.a_2) this.onSecondary, (me.a_2) lambda, this.onChange, (x0.m_2) composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
