// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks;

public class ScrollRunnable implements Runnable {
    public ScrollRunnable() {}

    /** The prompter editor (kind 3, app.glasses.DispatchLambda) and the text line to scroll to. */
    public Object target;
    public int line;
    public int kind;

    public ScrollRunnable(Object target, int line, int kind) {
        this.target = target;
        this.line = line;
        this.kind = kind;
    }

    /**
     * Scrolls the editor's scroll view so that the line's top is at the top of the view, when the
     * edit text is still there and laid out.
     */
    @Override
    public void run() {
        if (!(target instanceof cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity)) {
            return;
        }
        cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity activity =
                (cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity) target;
        android.widget.EditText editText = activity.edit != null ? activity.edit.get() : null;
        android.text.Layout layout = editText != null ? editText.getLayout() : null;
        if (layout == null || line < 0 || line >= layout.getLineCount() || activity.binding == null) {
            return;
        }
        ((androidx.core.widget.NestedScrollView) activity.binding.scrollView).smoothScrollTo(0, editText.getTop() + layout.getLineTop(line));
    }
}
