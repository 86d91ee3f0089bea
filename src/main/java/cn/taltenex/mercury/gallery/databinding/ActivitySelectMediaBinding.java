/*
 * Holds typed references to the views of the select media layout: cancel and confirm text views, a
 * recycler view and a title text view, all under a PreviewConstraintLayout root. inflate inflates
 * the layout without attaching it, adds the root to parent on request, and hands it to bind. bind
 * checks the four children in a fixed order, cancel, confirm, recycler view and then text. It
 * returns the binding only when all four exist and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.gallery.AppResources;
import cn.taltenex.mercury.gallery.view.preview.PreviewConstraintLayout;

import app.misc.x5_2;

import q4.a_2;

public final class ActivitySelectMediaBinding implements a_2 {
  @NonNull
  private final PreviewConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView selectPictureRecyclerView;

  @NonNull
  public final TextView selectPictureText;

  private ActivitySelectMediaBinding(@NonNull PreviewConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull RecyclerView selectPictureRecyclerView, @NonNull TextView selectPictureText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.selectPictureRecyclerView = selectPictureRecyclerView;
    this.selectPictureText = selectPictureText;
  }

  @Override
  @NonNull
  public PreviewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMediaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break leaves id pointing at the
      // missing view. For example, if only confirm is missing, cancel is found and the message
      // names confirm.
      id = AppResources.id.cancel;
      TextView cancel = (TextView) x5_2.a(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.id.confirm;
      // The cast happens before the null check. A null passes through the cast, but a non-TextView
      // with this ID throws ClassCastException.
      TextView confirm = (TextView) x5_2.a(id, rootView);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.id.select_picture_recyclerView;
      RecyclerView selectPictureRecyclerView = (RecyclerView) x5_2.a(id, rootView);
      if (selectPictureRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.select_picture_text;
      TextView selectPictureText = (TextView) x5_2.a(id, rootView);
      if (selectPictureText == null) {
        break missingId;
      }

      // The root itself is never looked up. It is cast to PreviewConstraintLayout and would throw
      // ClassCastException for any other root type.
      return new ActivitySelectMediaBinding((PreviewConstraintLayout) rootView, cancel, confirm,
          selectPictureRecyclerView, selectPictureText);
    }
    // Only reachable by a break. getResourceName gives the full resource name of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
