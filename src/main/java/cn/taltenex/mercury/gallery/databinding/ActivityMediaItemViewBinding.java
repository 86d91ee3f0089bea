/*
 * Holds typed references to the views of the media item screen layout. inflate inflates that
 * layout without attaching it, adds the root to parent only when asked to, and then calls bind.
 * bind looks up each required child by ID and wraps the three included layouts in their own
 * binding classes. It then builds the binding, or throws a NullPointerException naming the first
 * ID it could not find. The root view fills two fields, rootView and rootMediaItemView.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.taltenex.mercury.gallery.AppResources;
import cn.taltenex.mercury.gallery.view.preview.PreviewConstraintLayout;
import cn.taltenex.mercury.gallery.view.viewpager.GalleryViewPager;

import app.misc.x5_2;

import q4.a_2;

public final class ActivityMediaItemViewBinding implements a_2 {
  @NonNull
  private final PreviewConstraintLayout rootView;

  @NonNull
  public final LayoutProcessTipBinding includeProcess;

  @NonNull
  public final IncludeInternalActionBarBinding mediaItemViewAction;

  @NonNull
  public final GalleryViewPager mediaItemViewPager;

  @NonNull
  public final IncludePreviewActionBarBinding previewActionBar;

  /**
   * bind fills this by casting the root view, not by an ID lookup.
   */
  @NonNull
  public final PreviewConstraintLayout rootMediaItemView;

  private ActivityMediaItemViewBinding(@NonNull PreviewConstraintLayout rootView,
      @NonNull LayoutProcessTipBinding includeProcess,
      @NonNull IncludeInternalActionBarBinding mediaItemViewAction,
      @NonNull GalleryViewPager mediaItemViewPager,
      @NonNull IncludePreviewActionBarBinding previewActionBar,
      @NonNull PreviewConstraintLayout rootMediaItemView) {
    this.rootView = rootView;
    this.includeProcess = includeProcess;
    this.mediaItemViewAction = mediaItemViewAction;
    this.mediaItemViewPager = mediaItemViewPager;
    this.previewActionBar = previewActionBar;
    this.rootMediaItemView = rootMediaItemView;
  }

  @Override
  @NonNull
  public PreviewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps root as the inflated layout's own top
    // view, which bind needs. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(AppResources.layout.activity_media_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaItemViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the ID that was missing. Only
      // the first missing view is reported.
      id = AppResources.id.include_process;
      View includeProcess = x5_2.a(id, rootView);
      if (includeProcess == null) {
        break missingId;
      }
      // Each included layout is wrapped in its binding class as soon as it is found, before the
      // next lookup.
      LayoutProcessTipBinding binding_includeProcess = LayoutProcessTipBinding.bind(includeProcess);

      id = AppResources.id.media_item_view_action;
      View mediaItemViewAction = x5_2.a(id, rootView);
      if (mediaItemViewAction == null) {
        break missingId;
      }
      IncludeInternalActionBarBinding binding_mediaItemViewAction = IncludeInternalActionBarBinding.bind(mediaItemViewAction);

      id = AppResources.id.media_item_view_pager;
      // A view with this ID that is not a GalleryViewPager causes a ClassCastException, not the
      // missing-view exception.
      GalleryViewPager mediaItemViewPager = (GalleryViewPager) x5_2.a(id, rootView);
      if (mediaItemViewPager == null) {
        break missingId;
      }

      id = AppResources.id.preview_action_bar;
      View previewActionBar = x5_2.a(id, rootView);
      if (previewActionBar == null) {
        break missingId;
      }
      IncludePreviewActionBarBinding binding_previewActionBar = IncludePreviewActionBarBinding.bind(previewActionBar);

      // If the root is not a PreviewConstraintLayout, this cast throws ClassCastException.
      PreviewConstraintLayout rootMediaItemView = (PreviewConstraintLayout) rootView;

      return new ActivityMediaItemViewBinding((PreviewConstraintLayout) rootView, binding_includeProcess, binding_mediaItemViewAction, mediaItemViewPager, binding_previewActionBar, rootMediaItemView);
    }
    // Runs only after a break. getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
