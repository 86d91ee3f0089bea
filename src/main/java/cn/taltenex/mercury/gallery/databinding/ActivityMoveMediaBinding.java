/*
 * Holds typed references to the views of the move media layout: a back image, a recycler view and
 * a text view under a PreviewConstraintLayout root. inflate inflates the layout detached, adds it
 * to parent only when attachToParent is true, and passes the root to bind. bind looks up the three
 * children in order and builds the binding. If any child is missing, it throws a
 * NullPointerException whose message names the first missing ID.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.gallery.AppResources;
import cn.taltenex.mercury.gallery.view.preview.PreviewConstraintLayout;

import app.misc.x5_2;

import q4.a_2;

public final class ActivityMoveMediaBinding implements a_2 {
  @NonNull
  private final PreviewConstraintLayout rootView;

  @NonNull
  public final ImageView movePictureBack;

  @NonNull
  public final RecyclerView movePictureRecyclerView;

  @NonNull
  public final TextView movePictureText;

  private ActivityMoveMediaBinding(@NonNull PreviewConstraintLayout rootView,
      @NonNull ImageView movePictureBack, @NonNull RecyclerView movePictureRecyclerView,
      @NonNull TextView movePictureText) {
    this.rootView = rootView;
    this.movePictureBack = movePictureBack;
    this.movePictureRecyclerView = movePictureRecyclerView;
    this.movePictureText = movePictureText;
  }

  @Override
  @NonNull
  public PreviewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not parent, so
    // bind receives the right view. parent must not be null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_move_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveMediaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id tracks the ID being looked up, so the exception below can name whichever lookup failed
      // first.
      id = AppResources.id.move_picture_back;
      // A view found under this ID with a different type fails the cast with ClassCastException
      // rather than reaching the missing-view path.
      ImageView movePictureBack = (ImageView) x5_2.a(id, rootView);
      if (movePictureBack == null) {
        break missingId;
      }

      id = AppResources.id.move_picture_recyclerView;
      RecyclerView movePictureRecyclerView = (RecyclerView) x5_2.a(id, rootView);
      if (movePictureRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.move_picture_text;
      TextView movePictureText = (TextView) x5_2.a(id, rootView);
      if (movePictureText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a PreviewConstraintLayout
      // throws ClassCastException here.
      return new ActivityMoveMediaBinding((PreviewConstraintLayout) rootView, movePictureBack,
          movePictureRecyclerView, movePictureText);
    }
    // Reached only by a break. For example, if move_picture_text is absent, id still holds that ID
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
