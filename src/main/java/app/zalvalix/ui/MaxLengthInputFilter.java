/*
 * InputFilter for the edit screen that cuts inserted text down to the activity's timeoutMillis
 * characters. Text within the limit comes back unchanged as the same object.
 */
package app.zalvalix.ui;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthInputFilter implements InputFilter {
    public final ZalvalixEditActivity activity;

    public MaxLengthInputFilter(ZalvalixEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned dest, int i3, int i4) {
        ZalvalixEditActivity this$0 = this.activity;
        int defaultFlags = ZalvalixEditActivity.defaultFlags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int length = charSequence.length();
        int i5 = this$0.timeoutMillis;
        // The limit applies to the inserted text alone; dest and the position arguments are not
        // consulted. With a limit of 5, inserting "abcdefgh" returns "abcde".
        if (length > i5) {
            // A SpannableStringBuilder is trimmed in place and returned, keeping its spans; a
            // String or any other text is replaced by a cut copy.
            if (charSequence instanceof SpannableStringBuilder) {
                ((SpannableStringBuilder) charSequence).delete(i5, ((SpannableStringBuilder) charSequence).length());
            } else if (charSequence instanceof String) {
                charSequence = ((String) charSequence).substring(0, i5);
                Intrinsics.checkNotNullExpressionValue(charSequence, "substring(...)");
            } else {
                charSequence = charSequence.subSequence(0, i5);
            }
        }
        return charSequence;
    }
}
