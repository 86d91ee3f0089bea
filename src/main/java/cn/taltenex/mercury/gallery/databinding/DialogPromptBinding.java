/*
 * Wraps a dialog layout whose root is a RelativeLayout and gives typed access to its two text
 * views. The inflate overloads inflate the layout resource, optionally add it to a parent, then
 * hand the root to bind. bind looks up each child by ID and builds an immutable binding, and it
 * can also be called directly on an already inflated view. A missing child stops construction with
 * a NullPointerException naming that ID.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.AppResources;

import misc.ViewFinder;

import binding.RootProvider;

/**
 * View binding for {@code AppResources.layout.dialog_prompt}.
 */
public final class DialogPromptBinding implements RootProvider {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout to fill
   * it.
   */
  private final RelativeLayout rootView;

  /**
   * The resource ID is {@code AppResources.id.prompt_dialog_text}
   */
  public final TextView promptDialogText;

  /**
   * The resource ID is {@code AppResources.id.prompt_dialog_text2}
   */
  public final TextView promptDialogText2;

  public static DialogPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters; the view is
   * added with addView afterwards, which means parent must be non-null whenever attachToParent is
   * true.
   */
  public static DialogPromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogPromptBinding(RelativeLayout rootView, TextView promptDialogText,
      TextView promptDialogText2) {
    this.rootView = rootView;
    this.promptDialogText = promptDialogText;
    this.promptDialogText2 = promptDialogText2;
  }

  public static DialogPromptBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order and id keeps the last ID tried, so breaking out of this
    // block leaves id pointing at the first missing view for the message below.
    missingId: {
      id = AppResources.id.prompt_dialog_text;
      TextView promptDialogText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (promptDialogText == null) {
        break missingId;
      }

      id = AppResources.id.prompt_dialog_text2;
      TextView promptDialogText2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (promptDialogText2 == null) {
        break missingId;
      }

      return new DialogPromptBinding((RelativeLayout) rootView, promptDialogText,
          promptDialogText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
