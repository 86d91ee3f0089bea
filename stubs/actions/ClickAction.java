// Stand-in for an R8 merged click-listener lambda class under an invented name: the int selects the body,
// each id doing what its call site shows. Id 19 (gallery SettingsActivity's back arrow) finishes the
// activity it was made with.
package actions;

import android.app.Activity;
import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final Object second;
    public final int id;

    public ClickAction(Object target, int id) {
        this(target, null, id);
    }

    public ClickAction(Object target, Object second, int id) {
        this.target = target;
        this.second = second;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 19:
                ((Activity) target).finish();
                return;
            default:
        }
    }
}
