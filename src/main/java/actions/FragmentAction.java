package actions;

import androidx.fragment.app.Fragment;

import app.glasses.settings.LambdaDispatcher;

import remember.ui.RememberBaseFragment;
import remember.ui.ResultCallback;

/**
 * The memo list pages' merged callback (target fragment, id). As the list adapter's delete action
 * (ids 4 all, 5 expired, 6 plan, 7 timed) it takes the row's memo and position and asks to delete
 * it (LambdaDispatcher, the same merged class, holds those kinds). As the edit dialog's
 * ResultCallback it reloads the page's list once the memo was saved or deleted.
 */
public class FragmentAction implements kotlin.jvm.functions.Function2<Object, Object, Object>, ResultCallback {
    public final Fragment target;
    public final int id;

    public FragmentAction(Fragment target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public Object invoke(Object data, Object position) {
        return new LambdaDispatcher(target, id).invoke(data, position);
    }

    @Override
    public void onSaved() {
        ((RememberBaseFragment) target).getViewModel().refresh();
    }

    @Override
    public void onDeleted() {
        ((RememberBaseFragment) target).getViewModel().refresh();
    }
}
