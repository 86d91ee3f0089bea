/*
 * Binds the dialog_input layout, whose root is a ConstraintLayout, exposing three TextViews and
 * one EditText as final fields. inflate creates the tree, optionally attaches it and delegates to
 * bind. bind validates every child before the private constructor runs, so no field is ever null.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.gallery.AppResources;

import app.misc.x5_2;

import q4.a_2;

public final class DialogInputBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputDialogCancel;

  @NonNull
  public final TextView inputDialogConfirm;

  /**
   * Typed EditText, unlike its three TextView siblings; bind's cast fails if the view under this
   * id is of another class.
   */
  @NonNull
  public final EditText inputDialogEdittext;

  @NonNull
  public final TextView inputDialogTitle;

  private DialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputDialogCancel, @NonNull TextView inputDialogConfirm,
      @NonNull EditText inputDialogEdittext, @NonNull TextView inputDialogTitle) {
    this.rootView = rootView;
    this.inputDialogCancel = inputDialogCancel;
    this.inputDialogConfirm = inputDialogConfirm;
    this.inputDialogEdittext = inputDialogEdittext;
    this.inputDialogTitle = inputDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no container params and no attaching.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_input, parent, false);
    // addView runs only after inflation and needs parent to be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result. For example, a missing input_dialog_confirm is
    // reported even if input_dialog_title is also absent, because confirm is checked first.
    missingId: {
      id = AppResources.id.input_dialog_cancel;
      TextView inputDialogCancel = (TextView) x5_2.a(id, rootView);
      if (inputDialogCancel == null) {
        break missingId;
      }

      id = AppResources.id.input_dialog_confirm;
      TextView inputDialogConfirm = (TextView) x5_2.a(id, rootView);
      if (inputDialogConfirm == null) {
        break missingId;
      }

      id = AppResources.id.input_dialog_edittext;
      EditText inputDialogEdittext = (EditText) x5_2.a(id, rootView);
      if (inputDialogEdittext == null) {
        break missingId;
      }

      id = AppResources.id.input_dialog_title;
      TextView inputDialogTitle = (TextView) x5_2.a(id, rootView);
      if (inputDialogTitle == null) {
        break missingId;
      }

      return new DialogInputBinding((ConstraintLayout) rootView, inputDialogCancel,
          inputDialogConfirm, inputDialogEdittext, inputDialogTitle);
    }
    // Reached only via a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
