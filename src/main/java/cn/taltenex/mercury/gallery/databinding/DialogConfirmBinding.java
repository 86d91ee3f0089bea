/*
 * Binds the dialog_confirm layout. inflate builds the tree and hands it to bind, which checks four
 * required TextViews in order and only then builds the object. The root must be a RelativeLayout,
 * and a missing child makes bind throw a NullPointerException naming the first absent id.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.taltenex.mercury.gallery.AppResources;

import app.misc.x5_2;

import q4.a_2;

public final class DialogConfirmBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteDialogCancel;

  @NonNull
  public final TextView deleteDialogContent;

  @NonNull
  public final TextView deleteDialogTitle;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteDialogCancel,
      @NonNull TextView deleteDialogContent, @NonNull TextView deleteDialogTitle,
      @NonNull TextView dialogConfirm) {
    this.rootView = rootView;
    this.deleteDialogCancel = deleteDialogCancel;
    this.deleteDialogContent = deleteDialogContent;
    this.deleteDialogTitle = deleteDialogTitle;
    this.dialogConfirm = dialogConfirm;
  }

  /**
   * Returns the RelativeLayout given to bind, typed precisely so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root receives no layout params from a container and is not attached.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when parent
    // is given; parent then only supplies layout params.
    View root = inflater.inflate(AppResources.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block with id still set to that view, skipping the return.
    missingId: {
      id = AppResources.id.delete_dialog_cancel;
      TextView deleteDialogCancel = (TextView) x5_2.a(id, rootView);
      if (deleteDialogCancel == null) {
        break missingId;
      }

      id = AppResources.id.delete_dialog_content;
      TextView deleteDialogContent = (TextView) x5_2.a(id, rootView);
      if (deleteDialogContent == null) {
        break missingId;
      }

      id = AppResources.id.delete_dialog_title;
      TextView deleteDialogTitle = (TextView) x5_2.a(id, rootView);
      if (deleteDialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.dialog_confirm;
      TextView dialogConfirm = (TextView) x5_2.a(id, rootView);
      if (dialogConfirm == null) {
        break missingId;
      }

      return new DialogConfirmBinding((RelativeLayout) rootView, deleteDialogCancel,
          deleteDialogContent, deleteDialogTitle, dialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
