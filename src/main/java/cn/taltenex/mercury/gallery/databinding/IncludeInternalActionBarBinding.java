/*
 * Binds an internal media action bar rooted in a LinearLayout with five text views for delete,
 * edit, favorite, save and share. The inflate overloads inflate the layout, optionally add it to a
 * parent, and delegate to bind. bind resolves the five views in a fixed order and builds the
 * binding only when every one is found. Callers may also use bind on a view inflated elsewhere, as
 * long as it contains all five IDs.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.AppResources;

import misc.ViewFinder;

import binding.RootProvider;

/**
 * View binding for {@code AppResources.layout.include_internal_action_bar}.
 */
public final class IncludeInternalActionBarBinding implements RootProvider {
  /**
   * Root view; the cast in bind ties this binding to layouts whose root is a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The resource ID is {@code AppResources.id.media_item_view_action_delete_group}
   */
  public final TextView mediaItemViewActionDeleteGroup;

  /**
   * The resource ID is {@code AppResources.id.media_item_view_action_edit_group}
   */
  public final TextView mediaItemViewActionEditGroup;

  /**
   * The resource ID is {@code AppResources.id.media_item_view_action_favorite_group}
   */
  public final TextView mediaItemViewActionFavoriteGroup;

  /**
   * The resource ID is {@code AppResources.id.media_item_view_action_save_group}
   */
  public final TextView mediaItemViewActionSaveGroup;

  /**
   * The resource ID is {@code AppResources.id.media_item_view_action_share_group}
   */
  public final TextView mediaItemViewActionShareGroup;

  /**
   * Inflates without a parent, so the caller must add getRoot() to the hierarchy itself.
   */
  public static IncludeInternalActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeInternalActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new layout;
    // keeping it false and using addView below ensures bind always receives the inflated layout's
    // own root.
    View root = inflater.inflate(AppResources.layout.include_internal_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private IncludeInternalActionBarBinding(LinearLayout rootView,
      TextView mediaItemViewActionDeleteGroup, TextView mediaItemViewActionEditGroup,
      TextView mediaItemViewActionFavoriteGroup, TextView mediaItemViewActionSaveGroup,
      TextView mediaItemViewActionShareGroup) {
    this.rootView = rootView;
    this.mediaItemViewActionDeleteGroup = mediaItemViewActionDeleteGroup;
    this.mediaItemViewActionEditGroup = mediaItemViewActionEditGroup;
    this.mediaItemViewActionFavoriteGroup = mediaItemViewActionFavoriteGroup;
    this.mediaItemViewActionSaveGroup = mediaItemViewActionSaveGroup;
    this.mediaItemViewActionShareGroup = mediaItemViewActionShareGroup;
  }

  public static IncludeInternalActionBarBinding bind(View rootView) {
    int id;
    // The order of lookups decides which ID is reported: delete_group is checked first and
    // share_group last, so if both are missing only delete_group appears in the message.
    missingId: {
      id = AppResources.id.media_item_view_action_delete_group;
      TextView mediaItemViewActionDeleteGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (mediaItemViewActionDeleteGroup == null) {
        break missingId;
      }

      id = AppResources.id.media_item_view_action_edit_group;
      TextView mediaItemViewActionEditGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (mediaItemViewActionEditGroup == null) {
        break missingId;
      }

      id = AppResources.id.media_item_view_action_favorite_group;
      TextView mediaItemViewActionFavoriteGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (mediaItemViewActionFavoriteGroup == null) {
        break missingId;
      }

      id = AppResources.id.media_item_view_action_save_group;
      TextView mediaItemViewActionSaveGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (mediaItemViewActionSaveGroup == null) {
        break missingId;
      }

      id = AppResources.id.media_item_view_action_share_group;
      TextView mediaItemViewActionShareGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (mediaItemViewActionShareGroup == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so no field of the binding is ever
      // null.
      return new IncludeInternalActionBarBinding((LinearLayout) rootView,
          mediaItemViewActionDeleteGroup, mediaItemViewActionEditGroup,
          mediaItemViewActionFavoriteGroup, mediaItemViewActionSaveGroup,
          mediaItemViewActionShareGroup);
    }
    // Runs only after a break; id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
