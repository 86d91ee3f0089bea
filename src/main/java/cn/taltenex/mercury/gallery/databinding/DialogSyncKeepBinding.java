/*
 * Binds the single confirm text view of a dialog layout rooted in a RelativeLayout. inflate
 * creates the view and optionally attaches it, and bind checks that the child is present before
 * wrapping it.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.AppResources;

import misc.ViewFinder;

import binding.RootProvider;

/**
 * View binding for {@code AppResources.layout.dialog_sync_keep}.
 */
public final class DialogSyncKeepBinding implements RootProvider {
  private final RelativeLayout rootView;

  /**
   * The resource ID is {@code AppResources.id.sync_dialog_confirm}
   */
  public final TextView syncDialogConfirm;

  public static DialogSyncKeepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSyncKeepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; when attachToParent is true the
    // parent is added to explicitly, so it must be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_sync_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogSyncKeepBinding(RelativeLayout rootView, TextView syncDialogConfirm) {
    this.rootView = rootView;
    this.syncDialogConfirm = syncDialogConfirm;
  }

  public static DialogSyncKeepBinding bind(View rootView) {
    int id = AppResources.id.sync_dialog_confirm;
    TextView syncDialogConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
    // With only one required child no labeled block is needed; the failure is reported directly
    // using the resource name of that ID.
    if (syncDialogConfirm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a RelativeLayout; any other root type fails with a
    // ClassCastException.
    return new DialogSyncKeepBinding((RelativeLayout) rootView, syncDialogConfirm);
  }
}
