/*
 * Binds the dialog_progress layout: a ConstraintLayout root with three TextViews and one
 * ProgressBar exposed as final fields. Every instance passes through bind, which verifies each
 * child in turn. A missing child makes bind throw a NullPointerException naming the first missing
 * id, so callers can use the fields without null checks.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.gallery.AppResources;

import app.misc.x5_2;

import q4.a_2;

public final class DialogProgressBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressDialogCancel;

  /**
   * Declared as ProgressBar, so a subclass placed in the layout under this id also passes the
   * cast.
   */
  @NonNull
  public final ProgressBar progressDialogSeekbar;

  @NonNull
  public final TextView progressDialogTextview;

  @NonNull
  public final TextView progressDialogTitle;

  /**
   * Private; the only caller is bind, after all four lookups succeeded.
   */
  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressDialogCancel, @NonNull ProgressBar progressDialogSeekbar,
      @NonNull TextView progressDialogTextview, @NonNull TextView progressDialogTitle) {
    this.rootView = rootView;
    this.progressDialogCancel = progressDialogCancel;
    this.progressDialogSeekbar = progressDialogSeekbar;
    this.progressDialogTextview = progressDialogTextview;
    this.progressDialogTitle = progressDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the tree is attached only after inflate has
   * returned its root.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking up the view, so a break always leaves id pointing at
    // the view that was not found.
    missingId: {
      id = AppResources.id.progress_dialog_cancel;
      TextView progressDialogCancel = (TextView) x5_2.a(id, rootView);
      if (progressDialogCancel == null) {
        break missingId;
      }

      id = AppResources.id.progress_dialog_seekbar;
      ProgressBar progressDialogSeekbar = (ProgressBar) x5_2.a(id, rootView);
      if (progressDialogSeekbar == null) {
        break missingId;
      }

      id = AppResources.id.progress_dialog_textview;
      TextView progressDialogTextview = (TextView) x5_2.a(id, rootView);
      if (progressDialogTextview == null) {
        break missingId;
      }

      id = AppResources.id.progress_dialog_title;
      TextView progressDialogTitle = (TextView) x5_2.a(id, rootView);
      if (progressDialogTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type or a subclass; anything else throws
      // ClassCastException.
      return new DialogProgressBinding((ConstraintLayout) rootView, progressDialogCancel,
          progressDialogSeekbar, progressDialogTextview, progressDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by exception, never by a null return, which keeps bind's @NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
