/*
 * Binds the dialog_delete_from_album layout to four TextView fields under a RelativeLayout root.
 * Both inflate overloads pass the new tree to bind, the single place that validates children. As a
 * result, an inflated instance and a bound one obey the same checks.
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

public final class DialogDeleteFromAlbumBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from bind's results; none can be null after construction.
   */
  @NonNull
  public final TextView deleteDialogCancel;

  @NonNull
  public final TextView deleteDialogTitle;

  @NonNull
  public final TextView deleteFromAlbum;

  @NonNull
  public final TextView deleteFromSoft;

  private DialogDeleteFromAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteDialogCancel, @NonNull TextView deleteDialogTitle,
      @NonNull TextView deleteFromAlbum, @NonNull TextView deleteFromSoft) {
    this.rootView = rootView;
    this.deleteDialogCancel = deleteDialogCancel;
    this.deleteDialogTitle = deleteDialogTitle;
    this.deleteFromAlbum = deleteFromAlbum;
    this.deleteFromSoft = deleteFromSoft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFromAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates via the attachToRoot false form and then attaches by hand, so the value passed to
   * bind is always the layout root, never parent.
   */
  @NonNull
  public static DialogDeleteFromAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_delete_from_album, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFromAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in field order; for example, with delete_from_album and delete_from_soft
      // both missing, the exception names delete_from_album.
      id = AppResources.id.delete_dialog_cancel;
      TextView deleteDialogCancel = (TextView) x5_2.a(id, rootView);
      if (deleteDialogCancel == null) {
        break missingId;
      }

      id = AppResources.id.delete_dialog_title;
      TextView deleteDialogTitle = (TextView) x5_2.a(id, rootView);
      if (deleteDialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.delete_from_album;
      TextView deleteFromAlbum = (TextView) x5_2.a(id, rootView);
      if (deleteFromAlbum == null) {
        break missingId;
      }

      id = AppResources.id.delete_from_soft;
      TextView deleteFromSoft = (TextView) x5_2.a(id, rootView);
      if (deleteFromSoft == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new DialogDeleteFromAlbumBinding((RelativeLayout) rootView, deleteDialogCancel,
          deleteDialogTitle, deleteFromAlbum, deleteFromSoft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as a NullPointerException whose message ends with the resource name found
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
