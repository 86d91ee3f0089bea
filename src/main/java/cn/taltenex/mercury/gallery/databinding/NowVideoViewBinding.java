/*
 * Binds the now_video_view layout, a PreviewConstraintLayout holding an ImageView and a media3
 * PlayerView, and exposes both. The constructor is private and reached only from bind, directly or
 * through either inflate overload, so a binding always holds both children.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import cn.taltenex.mercury.gallery.AppResources;
import cn.taltenex.mercury.gallery.view.preview.PreviewConstraintLayout;

import misc.ViewFinder;

public final class NowVideoViewBinding implements ViewBinding {
  @NonNull
  private final PreviewConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PlayerView videoView;

  private NowVideoViewBinding(@NonNull PreviewConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public PreviewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout parameters only; attachToParent true adds the
    // view afterwards and then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.now_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image_view then video_view, with id reassigned before each. A break
    // therefore reports the first child not found, and video_view is never looked up when
    // image_view fails.
    missingId: {
      id = AppResources.id.image_view;
      ImageView imageView = (ImageView) ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.video_view;
      PlayerView videoView = (PlayerView) ViewFinder.find(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to PreviewConstraintLayout, which throws ClassCastException for any other
      // view type.
      return new NowVideoViewBinding((PreviewConstraintLayout) rootView, imageView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
