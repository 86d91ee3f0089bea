package app.misc;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import app.dialog4.SpannableConfig;

/**
 * Styles the parts of a text that the configs name: the first occurrence of each config's text gets
 * its color, bold, size (in dp) and click action. A text that does not occur is skipped.
 */
public final class SpannableUtils {
    private SpannableUtils() {
    }

    public static void applySpans(SpannableString spannable, SpannableConfig... configs) {
        for (SpannableConfig config : configs) {
            applySpan(spannable, config);
        }
    }

    public static void applySpan(SpannableString spannable, SpannableConfig config) {
        int start = spannable.toString().indexOf(config.text);
        if (start < 0) {
            return;
        }
        int end = start + config.text.length();
        if (config.color != null) {
            spannable.setSpan(new ForegroundColorSpan(config.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (config.bold) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (config.fontSize != null) {
            spannable.setSpan(new AbsoluteSizeSpan(config.fontSize.intValue(), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (config.onClick != null) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    config.onClick.invoke(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    if (config.color != null) {
                        ds.setColor(config.color);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The direct executor (CameraX's CameraXExecutors.directExecutor) that future chains run their listeners on. */
    public static java.util.concurrent.Executor getExecutor() {
        return com.google.common.util.concurrent.MoreExecutors.directExecutor();
    }
}
