/*
 * Binds the now_image_view layout, whose root is a PreviewConstraintLayout, and exposes its
 * PhotoView child. The inflate overloads delegate to bind, which finds the child by id and throws
 * with the resource name when it is absent.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.taltenex.mercury.gallery.AppResources;
import cn.taltenex.mercury.gallery.view.preview.PreviewConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import misc.ViewFinder;

public final class NowImageViewBinding implements ViewBinding {
  @NonNull
  private final PreviewConstraintLayout rootView;

  @NonNull
  public final PhotoView nowShowPicture;

  private NowImageViewBinding(@NonNull PreviewConstraintLayout rootView,
      @NonNull PhotoView nowShowPicture) {
    this.rootView = rootView;
    this.nowShowPicture = nowShowPicture;
  }

  @Override
  @NonNull
  public PreviewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is a separate
    // addView step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.now_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowImageViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, breaking out leaves id as now_show_picture, the only name the
    // exception can report.
    missingId: {
      id = AppResources.id.now_show_picture;
      PhotoView nowShowPicture = (PhotoView) ViewFinder.find(id, rootView);
      if (nowShowPicture == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the view passed in is not a
      // PreviewConstraintLayout.
      return new NowImageViewBinding((PreviewConstraintLayout) rootView, nowShowPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
