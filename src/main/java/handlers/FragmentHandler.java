package handlers;

import androidx.fragment.app.Fragment;

import actions.FragmentAction;

/**
 * The memo list pages' merged callback under the name FragmentHandler (see FragmentAction).
 */
public final class FragmentHandler extends FragmentAction {
    public FragmentHandler(Fragment target, int id) {
        super(target, id);
    }
}
