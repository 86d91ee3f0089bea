/*
 * A link movement method that consumes touch move events and passes every other touch event to
 * LinkMovementMethod, so links still respond to presses and releases.
 */
package app.expandable;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreMoveMovementMethod extends LinkMovementMethod {
    static {
        new NoCopySpan.Concrete();
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");

        // action 2 is a move; it is consumed without being passed on
        if (event.getAction() == MotionEvent.ACTION_MOVE) return true;

        // Down, up and cancel events reach the parent class, which handles link clicks.
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * The class has no instance fields, so this one shared instance can serve every text view.
     */
    public static IgnoreMoveMovementMethod INSTANCE = new IgnoreMoveMovementMethod();
}
