/*
 * Sets a TextView's gravity from its laid-out line count. A single line is centered (17,
 * Gravity.CENTER), and two or more lines are start-aligned (8388611, Gravity.START). Both modes
 * act the same and differ only in the name used in the null check.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;
import android.widget.TextView;

public final class TextGravityRunnable implements Runnable {
    public final int mode;
    public final TextView view;

    public TextGravityRunnable(TextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                TextView title = this.view;
                Intrinsics.checkNotNullParameter(title, "$title");
                // getLayout is null until the view has been laid out, and then nothing changes.
                // This must therefore run after layout, for example posted to the view.
                Layout titleLayout = title.getLayout();
                if (titleLayout != null) {
                    title.setGravity(titleLayout.getLineCount() == 1 ? 17 : 8388611);
                }
                break;
            default:
                TextView content = this.view;
                Intrinsics.checkNotNullParameter(content, "$content");
                Layout contentLayout = content.getLayout();
                if (contentLayout != null) {
                    content.setGravity(contentLayout.getLineCount() == 1 ? 17 : 8388611);
                }
        }

    }
}
