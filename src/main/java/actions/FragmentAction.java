package actions;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.remember.entity.RememberData;

import remember.ui.RememberBaseFragment;
import remember.ui.ResultCallback;

/**
 * The memo list pages' merged callback (target fragment, id). As the list adapter's status action
 * (ids 4 all, 5 expired, 6 plan, 7 timed) it takes the row's data with its toggled status and saves
 * it through the page's view model. As the edit dialog's ResultCallback it reloads the page's list
 * once the memo was saved or deleted.
 */
public class FragmentAction implements kotlin.jvm.functions.Function1<Object, Object>, ResultCallback {
    public final Fragment target;
    public final int id;

    public FragmentAction(Fragment target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public Object invoke(Object data) {
        ((RememberBaseFragment) target).getViewModel().setReminder((RememberData) data);
        return kotlin.Unit.INSTANCE;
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
