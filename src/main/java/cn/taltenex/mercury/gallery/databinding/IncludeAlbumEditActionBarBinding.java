/*
 * Binds an album edit action bar with a LinearLayout root and two text views for delete and
 * rename. inflate creates the view, and bind resolves both children by ID, in that order, before
 * constructing the binding. A missing child raises a NullPointerException naming its ID.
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
 * View binding for {@code AppResources.layout.include_album_edit_action_bar}.
 */
public final class IncludeAlbumEditActionBarBinding implements RootProvider {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The resource ID is {@code AppResources.id.album_delete_group}
   */
  public final TextView albumDeleteGroup;

  /**
   * The resource ID is {@code AppResources.id.album_rename_group}
   */
  public final TextView albumRenameGroup;

  public static IncludeAlbumEditActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the inflated root is added with addView, so parent must be
   * non-null in that case.
   */
  public static IncludeAlbumEditActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.include_album_edit_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private IncludeAlbumEditActionBarBinding(LinearLayout rootView, TextView albumDeleteGroup,
      TextView albumRenameGroup) {
    this.rootView = rootView;
    this.albumDeleteGroup = albumDeleteGroup;
    this.albumRenameGroup = albumRenameGroup;
  }

  public static IncludeAlbumEditActionBarBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block can name the first missing
    // view.
    missingId: {
      id = AppResources.id.album_delete_group;
      TextView albumDeleteGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (albumDeleteGroup == null) {
        break missingId;
      }

      id = AppResources.id.album_rename_group;
      TextView albumRenameGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (albumRenameGroup == null) {
        break missingId;
      }

      return new IncludeAlbumEditActionBarBinding((LinearLayout) rootView, albumDeleteGroup,
          albumRenameGroup);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
