/*
 * Binds the dialog_open_transfer_mode2 layout, a RelativeLayout root with four required TextView
 * children. inflate builds the tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind checks the children in a fixed order and constructs the binding only
 * when all four are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class DialogOpenTransferMode2Binding implements a_2 {
  /**
   * The root is kept apart from the public fields and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView transferDialogCancel;

  @NonNull
  public final TextView transferDialogConfirm;

  @NonNull
  public final TextView transferDialogContent;

  @NonNull
  public final TextView transferDialogTitle;

  /**
   * Stores the views bind already validated; it does no checks of its own.
   */
  private DialogOpenTransferMode2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView transferDialogCancel, @NonNull TextView transferDialogConfirm,
      @NonNull TextView transferDialogContent, @NonNull TextView transferDialogTitle) {
    this.rootView = rootView;
    this.transferDialogCancel = transferDialogCancel;
    this.transferDialogConfirm = transferDialogConfirm;
    this.transferDialogContent = transferDialogContent;
    this.transferDialogTitle = transferDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenTransferMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenTransferMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own root, not parent, because attachToRoot is false.
    View root = inflater.inflate(AppResources.layout.dialog_open_transfer_mode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenTransferMode2Binding bind(@NonNull View rootView) {
    int id;
    // Check order is cancel, confirm, content, title; the first null result decides which id the
    // exception names.
    missingId: {
      id = AppResources.id.transfer_dialog_cancel;
      TextView transferDialogCancel = (TextView) x5_2.a(id, rootView);
      if (transferDialogCancel == null) {
        break missingId;
      }

      id = AppResources.id.transfer_dialog_confirm;
      TextView transferDialogConfirm = (TextView) x5_2.a(id, rootView);
      if (transferDialogConfirm == null) {
        break missingId;
      }

      id = AppResources.id.transfer_dialog_content;
      TextView transferDialogContent = (TextView) x5_2.a(id, rootView);
      if (transferDialogContent == null) {
        break missingId;
      }

      id = AppResources.id.transfer_dialog_title;
      TextView transferDialogTitle = (TextView) x5_2.a(id, rootView);
      if (transferDialogTitle == null) {
        break missingId;
      }

      return new DialogOpenTransferMode2Binding((RelativeLayout) rootView, transferDialogCancel,
          transferDialogConfirm, transferDialogContent, transferDialogTitle);
    }
    // Converts the failing id into its resource name; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
