package app.actions;

import androidx.fragment.app.Fragment;

import actions.FragmentAction;

/**
 * The memo list pages' merged callback under the name MemoActionHandler (see FragmentAction).
 */
public final class MemoActionHandler extends FragmentAction {
    public MemoActionHandler(Fragment target, int id) {
        super(target, id);
    }
}
