/*
 * Wraps an inflated process-tip layout, a ConstraintLayout holding a circular progress indicator
 * and a text view, and exposes both children as fields. Both inflate overloads end in bind, which
 * looks up each child by resource id and builds the binding only when every lookup succeeds.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.taltenex.mercury.gallery.AppResources;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import misc.ViewFinder;

public final class LayoutProcessTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final TextView processTip;

  /**
   * Private, so instances come only from bind, which has already checked that neither child is
   * null.
   */
  private LayoutProcessTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator indicator, @NonNull TextView processTip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.processTip = processTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // a separate addView call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_process_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first failed lookup with id still set to that view's id. For
    // example, if the indicator is found but the tip is not, id holds process_tip and the
    // exception names it.
    missingId: {
      id = AppResources.id.indicator;
      CircularProgressIndicator indicator = (CircularProgressIndicator) ViewFinder.find(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.id.process_tip;
      TextView processTip = (TextView) ViewFinder.find(id, rootView);
      if (processTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutProcessTipBinding((ConstraintLayout) rootView, indicator, processTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
