package cn.taltenex.mercury.notes.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layouts of the notes screens that expand and collapse their content. */
public class ExpandableLayout {
    private ExpandableLayout() {
    }

    /** A layout whose child changes animate once enableAnim has run, after its first layout. */
    public static class ExpandLayout extends FrameLayout {
        public ExpandLayout(Context context) {
            super(context);
        }

        public ExpandLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            post(new app.tasks2.DispatchRunnable(this, 24));
        }

        public static void enableAnim(ExpandLayout layout) {
            layout.setLayoutTransition(new android.animation.LayoutTransition());
        }
    }
}
