/*
 * Binds the tab_text_view layout, whose root is itself a TextView with no child views, so the
 * binding holds only the root.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.taltenex.mercury.gallery.AppResources;

public final class TabTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.tab_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextViewBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only the root for null and then casts it, which
    // throws ClassCastException for a view that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabTextViewBinding((TextView) rootView);
  }
}
