/*
 * Binds a fragment layout with a FrameLayout root that contains a RecyclerView and an
 * abnormal-state group made of a container, an image and a text. inflate creates the tree, and
 * bind resolves the four children in order before building the binding. The root also fills
 * coordinator without any lookup. A missing child ends binding with a NullPointerException
 * carrying its resource name.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.gallery.AppResources;

import misc.ViewFinder;

import binding.RootProvider;

/**
 * View binding for {@code AppResources.layout.fragment_viewpager_scale}.
 */
public final class FragmentViewpagerScaleBinding implements RootProvider {
  /**
   * Layout root returned by getRoot; it is the same object as coordinator.
   */
  private final FrameLayout rootView;

  /**
   * Not looked up by ID; bind assigns the root view itself, so this equals getRoot() for every
   * instance.
   */
  public final FrameLayout coordinator;

  /**
   * The resource ID is {@code AppResources.id.fragment_viewpager_recyclerview}
   */
  public final RecyclerView fragmentViewpagerRecyclerview;

  /**
   * The resource ID is {@code AppResources.id.viewpager_abnormal}
   */
  public final LinearLayout viewpagerAbnormal;

  /**
   * The resource ID is {@code AppResources.id.viewpager_abnormal_image}
   */
  public final ImageView viewpagerAbnormalImage;

  /**
   * The resource ID is {@code AppResources.id.viewpager_abnormal_text}
   */
  public final TextView viewpagerAbnormalText;

  public static FragmentViewpagerScaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentViewpagerScaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // call below.
    View root = inflater.inflate(AppResources.layout.fragment_viewpager_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentViewpagerScaleBinding(FrameLayout rootView, FrameLayout coordinator,
      RecyclerView fragmentViewpagerRecyclerview, LinearLayout viewpagerAbnormal,
      ImageView viewpagerAbnormalImage, TextView viewpagerAbnormalText) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.fragmentViewpagerRecyclerview = fragmentViewpagerRecyclerview;
    this.viewpagerAbnormal = viewpagerAbnormal;
    this.viewpagerAbnormalImage = viewpagerAbnormalImage;
    this.viewpagerAbnormalText = viewpagerAbnormalText;
  }

  public static FragmentViewpagerScaleBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before any missing-child check.
    FrameLayout coordinator = (FrameLayout) rootView;

    int id;
    // Checks stop at the first null. For example, a missing viewpager_abnormal_image ends the
    // search without ever looking up viewpager_abnormal_text.
    missingId: {
      id = AppResources.id.fragment_viewpager_recyclerview;
      RecyclerView fragmentViewpagerRecyclerview = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (fragmentViewpagerRecyclerview == null) {
        break missingId;
      }

      id = AppResources.id.viewpager_abnormal;
      LinearLayout viewpagerAbnormal = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewpagerAbnormal == null) {
        break missingId;
      }

      id = AppResources.id.viewpager_abnormal_image;
      ImageView viewpagerAbnormalImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (viewpagerAbnormalImage == null) {
        break missingId;
      }

      id = AppResources.id.viewpager_abnormal_text;
      TextView viewpagerAbnormalText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (viewpagerAbnormalText == null) {
        break missingId;
      }

      return new FragmentViewpagerScaleBinding((FrameLayout) rootView, coordinator,
          fragmentViewpagerRecyclerview, viewpagerAbnormal, viewpagerAbnormalImage,
          viewpagerAbnormalText);
    }
    // id names the lookup that returned null; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
