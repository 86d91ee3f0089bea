package app.guide;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Task text of the guide step card. GuideActionResultHandler marks it when the glasses report a
 * failed attempt; binding the next entry resets the colour.
 */
public final class GuideContentTextView extends AppCompatTextView {
    public GuideContentTextView(Context context) {
        super(context);
    }

    public final void showError() {
        setTextColor(Color.parseColor("#FF4D4F"));
    }
}
