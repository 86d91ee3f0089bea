package cn.taltenex.mercury.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.expandable.ExpandAnimation;
import app.expandable.ExpandAnimationListener;
import app.expandable.ToggleSpan;

/**
 * A text view that shows at most maxLines lines of its text with an "open" link after it; the link
 * expands the full text (with a "close" link) and back, animating the height when asked to.
 */
public class ExpandableTextView extends AppCompatTextView {
    public int primaryLinkColor = Color.parseColor("#3E7BFA");
    public int secondaryLinkColor = Color.parseColor("#3E7BFA");
    public boolean animating;
    public int collapsedMaxLines = Integer.MAX_VALUE;
    public CharSequence collapsedText = "";
    public CharSequence expandedText = "";
    public int collapsedHeight;
    public int expandedHeight;
    public int availableWidth;
    private boolean expanded;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private String openSuffix = "";
    private String closeSuffix = "";
    private CharSequence originalText = "";
    private Runnable mOpenCloseCallback;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Runnable getMOpenCloseCallback() {
        return mOpenCloseCallback;
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapsedMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix == null ? "" : openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix == null ? "" : closeSuffix;
    }

    /** Sets the text, shown collapsed when it needs more than maxLines lines. */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        int width = availableWidth > 0 ? availableWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || collapsedMaxLines == Integer.MAX_VALUE) {
            collapsedText = originalText;
            expandedText = originalText;
            setText(originalText);
            return;
        }
        StaticLayout full = layout(originalText, width);
        if (full.getLineCount() <= collapsedMaxLines) {
            collapsedText = originalText;
            expandedText = originalText;
            setText(originalText);
            return;
        }
        int end = full.getLineEnd(collapsedMaxLines - 1);
        String tail = "\u2026" + openSuffix;
        CharSequence cut = originalText.subSequence(0, end);
        while (cut.length() > 0 && layout(cut + tail, width).getLineCount() > collapsedMaxLines) {
            cut = cut.subSequence(0, cut.length() - 1);
        }
        SpannableStringBuilder collapsed = new SpannableStringBuilder(cut).append("\u2026");
        int start = collapsed.length();
        collapsed.append(openSuffix);
        collapsed.setSpan(new ToggleSpan(this, 0), start, collapsed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        collapsedText = collapsed;
        SpannableStringBuilder expandedBuilder = new SpannableStringBuilder(originalText);
        if (closeInNewLine) {
            expandedBuilder.append("\n");
        }
        start = expandedBuilder.length();
        expandedBuilder.append(closeSuffix);
        expandedBuilder.setSpan(new ToggleSpan(this, 1), start, expandedBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        expandedText = expandedBuilder;
        collapsedHeight = layout(collapsedText, width).getHeight() + getPaddingTop() + getPaddingBottom();
        expandedHeight = layout(expandedText, width).getHeight() + getPaddingTop() + getPaddingBottom();
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(collapsedText);
    }

    private StaticLayout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    public static void applyMaxLines(ExpandableTextView view, int maxLines) {
        view.setMaxLinesOnly(maxLines);
    }

    private void setMaxLinesOnly(int maxLines) {
        super.setMaxLines(maxLines);
    }

    /** Click on the view itself: toggles like the links do. */
    public static void onToggleClick(View view) {
        if (view instanceof ExpandableTextView) {
            toggle((ExpandableTextView) view);
        }
    }

    /** Expands a collapsed view and collapses an expanded one. */
    public static void toggle(ExpandableTextView view) {
        if (view.animating || view.collapsedText == view.expandedText) {
            return;
        }
        view.expanded = !view.expanded;
        int mode = view.expanded ? 1 : 0;
        ExpandAnimationListener listener = new ExpandAnimationListener(view, mode);
        if (view.hasAnimation) {
            view.animating = true;
            ExpandAnimation animation = view.expanded
                    ? new ExpandAnimation(view, view.collapsedHeight, view.expandedHeight)
                    : new ExpandAnimation(view, view.expandedHeight, view.collapsedHeight);
            animation.setAnimationListener(listener);
            view.clearAnimation();
            view.startAnimation(animation);
        } else {
            ExpandAnimation none = new ExpandAnimation(view, 0, 0);
            listener.onAnimationStart(none);
            listener.onAnimationEnd(none);
        }
    }
}
