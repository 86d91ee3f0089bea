/*
 * A clickable span that toggles an ExpandableTextView when clicked, and draws as link-coloured
 * text with no underline and a transparent background. Both modes toggle the same way. The mode
 * only chooses the colour: the view's primary link colour for mode 0 and its secondary link colour
 * for mode 1.
 */
package app.expandable;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.taltenex.mercury.widget.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSpan extends ClickableSpan {

    public final ExpandableTextView view;
    public final int mode;

    public ToggleSpan(ExpandableTextView view, int mode) {
        this.mode = mode;

        this.view = view;
    }

    @Override
    public final void onClick(View widget) {

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                ExpandableTextView.toggle(view);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(widget, "widget");
                ExpandableTextView.toggle(view);
                break;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // The parent call sets the link colour and turns the underline on. The lines after
                // it override both, so they must come after this call.
                super.updateDrawState(ds);
                // A transparent background removes any highlight colour that was already on the
                // paint.
                ds.bgColor = Color.TRANSPARENT;
                ds.setColor(view.primaryLinkColor);
                ds.setUnderlineText(false);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.bgColor = Color.TRANSPARENT;
                ds.setColor(view.secondaryLinkColor);
                ds.setUnderlineText(false);
                break;
            }
        }
    }
}
