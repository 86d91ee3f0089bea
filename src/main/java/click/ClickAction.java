package click;

import android.app.Activity;
import android.view.View;

/**
 * A click that closes a screen (kind 6: the close button of the release note).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
