package app.dialog2;

import android.app.Dialog;
import android.content.Context;

/**
 * The KuGou privacy agreement dialog: its text links open the agreements (PrivacyLinkSpan) and its
 * confirm button runs onConfirm before the dialog closes (DialogCloseListener).
 */
public class TextLine extends Dialog {
    /** Run when the user confirms; may be null. */
    public Object onConfirm;

    public TextLine(Context context) {
        super(context);
    }

    public TextLine(Context context, Object onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }
}
