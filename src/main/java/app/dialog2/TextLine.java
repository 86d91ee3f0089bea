package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.taltenex.mercury.R;

/**
 * The KuGou privacy agreement dialog: its text links open the agreements (PrivacyLinkSpan) and its
 * confirm button runs onConfirm before the dialog closes (DialogCloseListener); its close button only closes.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_agreement);
        String agreement = getContext().getString(R.string.music_user_agreement);
        String privacy = getContext().getString(R.string.music_privacy_policy);
        String text = getContext().getString(R.string.music_agreement_prompt, agreement, privacy);
        SpannableString spans = new SpannableString(text);
        int at = text.indexOf(agreement);
        spans.setSpan(new PrivacyLinkSpan(this, 0), at, at + agreement.length(), 33);
        at = text.lastIndexOf(privacy);
        spans.setSpan(new PrivacyLinkSpan(this, 1), at, at + privacy.length(), 33);
        TextView message = findViewById(R.id.tv_agreement_message);
        message.setText(spans);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_agreement_agree).setOnClickListener(new DialogCloseListener(this, 0));
        findViewById(R.id.btn_agreement_close).setOnClickListener(new DialogCloseListener(this, 1));
    }
}
