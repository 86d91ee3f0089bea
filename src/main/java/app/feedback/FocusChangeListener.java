/*
 * Copies an edit field's text into the fragment whenever that field gains or loses focus. Kind 0
 * reads the c field of a p6_2 binding into problemTitle, and any other kind reads a
 * BrightnessBinding's editText into problemDescription. Both focus directions run the same copy,
 * so the fragment field holds the text as it was at the last focus change.
 */
package app.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.col._3nl.p6_2;

import app.relay.BrightnessBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed loosely as q4.a_2 and cast according to kind in onFocusChange. A binding of the wrong
     * type for its kind throws ClassCastException at the first focus change, not at construction.
     */
    public final q4.a_2 binding;
    public final FeedbackFragment fragment;

    public FocusChangeListener(q4.a_2 viewBinding, FeedbackFragment feedbackFragment, int i2) {
        this.kind = i2;
        this.binding = viewBinding;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                p6_2 describeBinding = (p6_2) this.binding;
                Intrinsics.checkNotNullParameter(describeBinding, "$it");
                FeedbackFragment feedbackFragment = this.fragment;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                AppCompatEditText etDescribe = (AppCompatEditText) describeBinding.c;
                if (hasFocus) {
                    String text = String.valueOf(etDescribe.getText());
                    // String.valueOf turns a null Editable into the four-letter text "null". That
                    // text is non-empty, so it would be stored as the title.
                    feedbackFragment.problemTitle = text.length() > 0 ? text : "";
                    return;
                } else {
                    String text2 = String.valueOf(etDescribe.getText());
                    feedbackFragment.problemTitle = text2.length() > 0 ? text2 : "";
                    return;
                }
            default:
                // The cast through Object compiles whatever the declared type is, so the type is
                // checked only here, at runtime.
                BrightnessBinding brightnessBinding = (BrightnessBinding) (Object) this.binding;
                Intrinsics.checkNotNullParameter(brightnessBinding, "$it");
                FeedbackFragment feedbackFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(feedbackFragment2, "this$0");
                AppCompatEditText editText = (AppCompatEditText) brightnessBinding.editText;
                if (hasFocus) {
                    String text3 = String.valueOf(editText.getText());
                    feedbackFragment2.problemDescription = text3.length() > 0 ? text3 : "";
                    return;
                } else {
                    String text4 = String.valueOf(editText.getText());
                    feedbackFragment2.problemDescription = text4.length() > 0 ? text4 : "";
                    return;
                }
        }
    }
}
