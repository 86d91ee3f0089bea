package listeners;

import androidx.fragment.app.Fragment;

import actions.FragmentAction;

/**
 * The memo list pages' merged callback under the name FragmentListener (see FragmentAction).
 */
public final class FragmentListener extends FragmentAction {
    public FragmentListener(Fragment target, int id) {
        super(target, id);
    }
}
