/*
 * Keeps fragment fields in step with an edit field as the user types. Kind 0 mirrors the text into
 * problemDescription and kind 1 into problemTitle. Any other kind reports only the character
 * count, through updateCharCount, after each edit.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final FeedbackFragment fragment;

    public InputTextWatcher(FeedbackFragment feedbackFragment, int i2) {
        this.kind = i2;
        this.fragment = feedbackFragment;
    }

    private final void ignoreInput0(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private final void ignoreInput1(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private final void ignoreInput2(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private final void ignoreInput3(int i2, int i3, int i4, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                String text = String.valueOf(s);
                this.fragment.problemDescription = text.length() > 0 ? text : "";
                return;
            case 1:
                String text2 = String.valueOf(s);
                this.fragment.problemTitle = text2.length() > 0 ? text2 : "";
                return;
            default:
                int length = String.valueOf(s).length();
                // String.length counts UTF-16 chars, so an emoji made of a surrogate pair counts
                // as 2. A null Editable counts as 4, the length of "null".
                this.fragment.updateCharCount(length);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (this.kind) {
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                String text = String.valueOf(charSequence);
                this.fragment.problemDescription = text.length() > 0 ? text : "";
                return;
            case 1:
                String text2 = String.valueOf(charSequence);
                this.fragment.problemTitle = text2.length() > 0 ? text2 : "";
                return;
            default:
                // Count-only watchers act solely in afterTextChanged.
                return;
        }
    }
}
