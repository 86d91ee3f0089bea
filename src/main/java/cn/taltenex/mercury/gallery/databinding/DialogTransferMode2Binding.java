/*
 * Binds a transfer-mode dialog whose root RelativeLayout holds two buttons, a cancel container,
 * three text views and three included sub-layouts. inflate produces the root, and bind walks the
 * children in a fixed order. Each included layout is wrapped in its own LayoutItemTransferBinding,
 * so callers reach nested views through includeCheckAp, includeCheckLocation and includeCheckWifi.
 * All views are resolved before the private constructor runs, and any absent ID aborts with a
 * NullPointerException that names it.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import cn.taltenex.mercury.gallery.AppResources;

import misc.ViewFinder;

import binding.RootProvider;

/**
 * View binding for {@code AppResources.layout.dialog_transfer_mode2}.
 */
public final class DialogTransferMode2Binding implements RootProvider {
  /**
   * The layout root, returned by getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root view itself into this field rather
   * than looking up a child.
   */
  public final RelativeLayout blank;

  /**
   * The resource ID is {@code AppResources.id.btn_got_it}
   */
  public final AppCompatButton btnGotIt;

  /**
   * The resource ID is {@code AppResources.id.btn_single_cancel}
   */
  public final AppCompatButton btnSingleCancel;

  /**
   * The resource ID is {@code AppResources.id.include_check_ap}
   */
  public final LayoutItemTransferBinding includeCheckAp;

  /**
   * The resource ID is {@code AppResources.id.include_check_location}
   */
  public final LayoutItemTransferBinding includeCheckLocation;

  /**
   * The resource ID is {@code AppResources.id.include_check_wifi}
   */
  public final LayoutItemTransferBinding includeCheckWifi;

  /**
   * The resource ID is {@code AppResources.id.ll_single_cancel}
   */
  public final LinearLayout llSingleCancel;

  /**
   * The resource ID is {@code AppResources.id.tv_cancel_connect}
   */
  public final TextView tvCancelConnect;

  /**
   * The resource ID is {@code AppResources.id.tv_transfer_subtitle}
   */
  public final TextView tvTransferSubtitle;

  /**
   * The resource ID is {@code AppResources.id.tv_transfer_title}
   */
  public final TextView tvTransferTitle;

  public static DialogTransferMode2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the inflated root is added with addView, so parent must be
   * non-null in that case; otherwise parent only shapes layout parameters.
   */
  public static DialogTransferMode2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_transfer_mode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogTransferMode2Binding(RelativeLayout rootView, RelativeLayout blank,
      AppCompatButton btnGotIt, AppCompatButton btnSingleCancel,
      LayoutItemTransferBinding includeCheckAp,
      LayoutItemTransferBinding includeCheckLocation,
      LayoutItemTransferBinding includeCheckWifi, LinearLayout llSingleCancel,
      TextView tvCancelConnect, TextView tvTransferSubtitle, TextView tvTransferTitle) {
    this.rootView = rootView;
    this.blank = blank;
    this.btnGotIt = btnGotIt;
    this.btnSingleCancel = btnSingleCancel;
    this.includeCheckAp = includeCheckAp;
    this.includeCheckLocation = includeCheckLocation;
    this.includeCheckWifi = includeCheckWifi;
    this.llSingleCancel = llSingleCancel;
    this.tvCancelConnect = tvCancelConnect;
    this.tvTransferSubtitle = tvTransferSubtitle;
    this.tvTransferTitle = tvTransferTitle;
  }

  public static DialogTransferMode2Binding bind(View rootView) {
    // No lookup happens here, so blank can never be missing; the cast only fails if the root is
    // not a RelativeLayout.
    RelativeLayout blank = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = AppResources.id.btn_got_it;
      AppCompatButton btnGotIt = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnGotIt == null) {
        break missingId;
      }

      id = AppResources.id.btn_single_cancel;
      AppCompatButton btnSingleCancel = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnSingleCancel == null) {
        break missingId;
      }

      id = AppResources.id.include_check_ap;
      // Included layouts are fetched as a plain View because their root type belongs to the
      // included layout; LayoutItemTransferBinding.bind produces the typed wrapper.
      View includeCheckAp = ViewFinder.findChildViewById(id, rootView);
      if (includeCheckAp == null) {
        break missingId;
      }
      // The nested bind runs immediately, before later IDs are looked up, so an exception it
      // throws leaves this method before ll_single_cancel or the text views are checked.
      LayoutItemTransferBinding binding_includeCheckAp = LayoutItemTransferBinding.bind(includeCheckAp);

      id = AppResources.id.include_check_location;
      View includeCheckLocation = ViewFinder.findChildViewById(id, rootView);
      if (includeCheckLocation == null) {
        break missingId;
      }
      LayoutItemTransferBinding binding_includeCheckLocation = LayoutItemTransferBinding.bind(includeCheckLocation);

      id = AppResources.id.include_check_wifi;
      View includeCheckWifi = ViewFinder.findChildViewById(id, rootView);
      if (includeCheckWifi == null) {
        break missingId;
      }
      LayoutItemTransferBinding binding_includeCheckWifi = LayoutItemTransferBinding.bind(includeCheckWifi);

      // Lookups after the three includes follow the same pattern: assign id, search, break on
      // null.
      id = AppResources.id.ll_single_cancel;
      LinearLayout llSingleCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSingleCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel_connect;
      TextView tvCancelConnect = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelConnect == null) {
        break missingId;
      }

      id = AppResources.id.tv_transfer_subtitle;
      TextView tvTransferSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTransferSubtitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_transfer_title;
      TextView tvTransferTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTransferTitle == null) {
        break missingId;
      }

      return new DialogTransferMode2Binding((RelativeLayout) rootView, blank, btnGotIt,
          btnSingleCancel, binding_includeCheckAp, binding_includeCheckLocation,
          binding_includeCheckWifi, llSingleCancel, tvCancelConnect, tvTransferSubtitle,
          tvTransferTitle);
    }
    // id holds whichever lookup failed. For instance, a missing include_check_wifi leaves id set
    // to that value even though the preceding lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
