/*
 * Wraps an inflated select action bar layout whose LinearLayout root holds six TextView children,
 * exposing each as a final field. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order and stops at the first one that is missing. A binding can only be built
 * through bind, so once one exists every field is non-null and getRoot returns the root bind was
 * given.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class IncludeSelectActionBarBinding implements a_2 {
    private final LinearLayout rootView;
    public final TextView selectDeleteGroup;
    public final TextView selectFavoriteGroup;
    public final TextView selectMoveGroup;
    public final TextView selectSaveGroup;
    public final TextView selectShareGroup;
    public final TextView selectSyncGroup;

    public static IncludeSelectActionBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    public static IncludeSelectActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Passing false here and adding the view by hand below means the inflater returns the
        // layout root, which bind needs; with true it would return the parent instead.
        View root = inflater.inflate(R.layout.include_select_action_bar, parent, false);
        if (attachToRoot) {
            // attachToRoot true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private IncludeSelectActionBarBinding(LinearLayout rootView, TextView selectDeleteGroup, TextView selectFavoriteGroup, TextView selectMoveGroup, TextView selectSaveGroup, TextView selectShareGroup, TextView selectSyncGroup) {
        this.rootView = rootView;
        this.selectDeleteGroup = selectDeleteGroup;
        this.selectFavoriteGroup = selectFavoriteGroup;
        this.selectMoveGroup = selectMoveGroup;
        this.selectSaveGroup = selectSaveGroup;
        this.selectShareGroup = selectShareGroup;
        this.selectSyncGroup = selectSyncGroup;
    }

    // id holds the first child id that could not be found, for the error message.
    public static IncludeSelectActionBarBinding bind(View rootView) {
        // For example, if select_delete_group is found but select_favorite_group is not, id stays
        // at select_favorite_group and the message names only that id, even when later children
        // are missing too.
        int id = R.id.select_delete_group;
        TextView selectDeleteGroup = (TextView) ViewFinder.find(id, rootView);
        if (selectDeleteGroup != null) {
            id = R.id.select_favorite_group;
            TextView selectFavoriteGroup = (TextView) ViewFinder.find(id, rootView);
            if (selectFavoriteGroup != null) {
                id = R.id.select_move_group;
                TextView selectMoveGroup = (TextView) ViewFinder.find(id, rootView);
                if (selectMoveGroup != null) {
                    id = R.id.select_save_group;
                    TextView selectSaveGroup = (TextView) ViewFinder.find(id, rootView);
                    if (selectSaveGroup != null) {
                        id = R.id.select_share_group;
                        TextView selectShareGroup = (TextView) ViewFinder.find(id, rootView);
                        if (selectShareGroup != null) {
                            id = R.id.select_sync_group;
                            TextView selectSyncGroup = (TextView) ViewFinder.find(id, rootView);
                            if (selectSyncGroup != null) {
                                // The cast throws ClassCastException if the layout root is not a
                                // LinearLayout, and that happens only after all six children were
                                // found.
                                return new IncludeSelectActionBarBinding((LinearLayout) rootView, selectDeleteGroup, selectFavoriteGroup, selectMoveGroup, selectSaveGroup, selectShareGroup, selectSyncGroup);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
