/*
 * Gives typed access to a hotspot tip dialog layout rooted in a LinearLayout: its cancel and
 * confirm text views plus the tip, subtitle and title text. inflate builds the view tree and
 * passes the root to bind. bind finds the five children in a fixed order and constructs the
 * binding only once all of them are present. Fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was created from.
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
 * View binding for {@code AppResources.layout.dialog_transfer_hotspot_tip}.
 */
public final class DialogTransferHotspotTipBinding implements RootProvider {
  /**
   * The layout root; the cast in bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The resource ID is {@code AppResources.id.btn_cancel}
   */
  public final TextView btnCancel;

  /**
   * The resource ID is {@code AppResources.id.btn_confirm}
   */
  public final TextView btnConfirm;

  /**
   * The resource ID is {@code AppResources.id.dialog_tip}
   */
  public final TextView dialogTip;

  /**
   * The resource ID is {@code AppResources.id.tv_subtitle}
   */
  public final TextView tvSubtitle;

  /**
   * The resource ID is {@code AppResources.id.tv_title}
   */
  public final TextView tvTitle;

  /**
   * Convenience overload with no parent, so the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  public static DialogTransferHotspotTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTransferHotspotTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_transfer_hotspot_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogTransferHotspotTipBinding(LinearLayout rootView, TextView btnCancel,
      TextView btnConfirm, TextView dialogTip, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogTip = dialogTip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static DialogTransferHotspotTipBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if btn_confirm and tv_title were
    // both absent, the break happens at btn_confirm and the message names only that ID.
    missingId: {
      id = AppResources.id.btn_cancel;
      TextView btnCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.id.dialog_tip;
      TextView dialogTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTransferHotspotTipBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dialogTip, tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id is always the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
