/*
 * Binds the dialog_prompt2 layout: one ImageView and two TextViews under a RelativeLayout root.
 * inflate creates the tree and hands it to bind, which checks each child in a fixed order and
 * constructs the binding only when none is missing.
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

public final class DialogPrompt2Binding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned once from bind's results and never null afterwards.
   */
  @NonNull
  public final ImageView promptDialog2Img;

  @NonNull
  public final TextView promptDialog2Text1;

  @NonNull
  public final TextView promptDialog2Text2;

  private DialogPrompt2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView promptDialog2Img, @NonNull TextView promptDialog2Text1,
      @NonNull TextView promptDialog2Text2) {
    this.rootView = rootView;
    this.promptDialog2Img = promptDialog2Img;
    this.promptDialog2Text1 = promptDialog2Text1;
    this.promptDialog2Text2 = promptDialog2Text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, supplies layout params for the root; the root is added to it only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_prompt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrompt2Binding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id set to that view: with prompt_dialog2_text1 and
    // text2 both missing, text1 is named.
    missingId: {
      id = AppResources.id.prompt_dialog2_img;
      ImageView promptDialog2Img = (ImageView) x5_2.a(id, rootView);
      if (promptDialog2Img == null) {
        break missingId;
      }

      id = AppResources.id.prompt_dialog2_text1;
      TextView promptDialog2Text1 = (TextView) x5_2.a(id, rootView);
      if (promptDialog2Text1 == null) {
        break missingId;
      }

      id = AppResources.id.prompt_dialog2_text2;
      TextView promptDialog2Text2 = (TextView) x5_2.a(id, rootView);
      if (promptDialog2Text2 == null) {
        break missingId;
      }

      return new DialogPrompt2Binding((RelativeLayout) rootView, promptDialog2Img,
          promptDialog2Text1, promptDialog2Text2);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
