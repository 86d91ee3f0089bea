/*
 * Binds a preview action bar with a RelativeLayout root holding back and right image views and two
 * stacked title text views. inflate creates the view tree, and bind resolves the four children in
 * order, returning a binding whose fields are fixed for its lifetime. A missing child aborts with
 * a NullPointerException carrying its resource name.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.AppResources;

import misc.ViewFinder;

import binding.RootProvider;

/**
 * View binding for {@code AppResources.layout.include_preview_action_bar}.
 */
public final class IncludePreviewActionBarBinding implements RootProvider {
  /**
   * Root returned by getRoot; it must be a RelativeLayout for the cast in bind to succeed.
   */
  private final RelativeLayout rootView;

  /**
   * The resource ID is {@code AppResources.id.action_bar_back}
   */
  public final ImageView actionBarBack;

  /**
   * The resource ID is {@code AppResources.id.action_bar_right}
   */
  public final ImageView actionBarRight;

  /**
   * The resource ID is {@code AppResources.id.preview_action_bar_title_down}
   */
  public final TextView previewActionBarTitleDown;

  /**
   * The resource ID is {@code AppResources.id.preview_action_bar_title_up}
   */
  public final TextView previewActionBarTitleUp;

  public static IncludePreviewActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation; adding to it is done separately, so
   * the returned binding always wraps the new layout root.
   */
  public static IncludePreviewActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.include_preview_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private IncludePreviewActionBarBinding(RelativeLayout rootView, ImageView actionBarBack,
      ImageView actionBarRight, TextView previewActionBarTitleDown,
      TextView previewActionBarTitleUp) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarRight = actionBarRight;
    this.previewActionBarTitleDown = previewActionBarTitleDown;
    this.previewActionBarTitleUp = previewActionBarTitleUp;
  }

  public static IncludePreviewActionBarBinding bind(View rootView) {
    int id;
    // The image views are looked up first, then the titles. For example, a layout lacking
    // action_bar_right stops here without checking either title.
    missingId: {
      id = AppResources.id.action_bar_back;
      ImageView actionBarBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (actionBarBack == null) {
        break missingId;
      }

      id = AppResources.id.action_bar_right;
      ImageView actionBarRight = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (actionBarRight == null) {
        break missingId;
      }

      id = AppResources.id.preview_action_bar_title_down;
      TextView previewActionBarTitleDown = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (previewActionBarTitleDown == null) {
        break missingId;
      }

      id = AppResources.id.preview_action_bar_title_up;
      TextView previewActionBarTitleUp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (previewActionBarTitleUp == null) {
        break missingId;
      }

      // Each cast to ImageView or TextView above assumes the layout declares those types; a
      // different widget type at one of these IDs fails with a ClassCastException rather than the
      // missing-ID exception.
      return new IncludePreviewActionBarBinding((RelativeLayout) rootView, actionBarBack,
          actionBarRight, previewActionBarTitleDown, previewActionBarTitleUp);
    }
    // id still holds the ID of the failed lookup, which getResourceName converts to its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
