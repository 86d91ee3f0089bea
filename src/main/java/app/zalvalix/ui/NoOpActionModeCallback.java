/*
 * An action mode callback that blocks contextual action modes. onCreateActionMode returns false,
 * which tells Android to abort the mode, so no action menu appears and the other methods have
 * nothing to act on.
 */
package app.zalvalix.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback implements ActionMode.Callback {

    @Override
    public final boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionmode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionmode, Menu menu) {
        return false;
    }
}
