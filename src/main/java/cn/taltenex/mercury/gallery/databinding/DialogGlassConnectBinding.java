/*
 * Binds the dialog_glass_connect layout: two ImageViews and one TextView under a RelativeLayout
 * root, resolved by bind after inflate builds the tree. Children are checked in order, and the
 * first missing one aborts with a NullPointerException carrying its resource name.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.taltenex.mercury.gallery.AppResources;

import app.misc.x5_2;

import q4.a_2;

public final class DialogGlassConnectBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other two fields, assigned only after bind saw a non-null result for its id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView promptDialogImg;

  @NonNull
  public final TextView promptDialogText;

  private DialogGlassConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView promptDialogImg,
      @NonNull TextView promptDialogText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.promptDialogImg = promptDialogImg;
    this.promptDialogText = promptDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlassConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlassConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflated root gets parent-compatible layout
    // params while inflate still returns that root.
    View root = inflater.inflate(AppResources.layout.dialog_glass_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlassConnectBinding bind(@NonNull View rootView) {
    // Only meaningful after a break: it then holds the id of the view whose lookup returned null.
    int id;
    missingId: {
      id = AppResources.id.image_view;
      ImageView imageView = (ImageView) x5_2.a(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.prompt_dialog_img;
      ImageView promptDialogImg = (ImageView) x5_2.a(id, rootView);
      if (promptDialogImg == null) {
        break missingId;
      }

      id = AppResources.id.prompt_dialog_text;
      TextView promptDialogText = (TextView) x5_2.a(id, rootView);
      if (promptDialogText == null) {
        break missingId;
      }

      // All three children were found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new DialogGlassConnectBinding((RelativeLayout) rootView, imageView, promptDialogImg,
          promptDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
