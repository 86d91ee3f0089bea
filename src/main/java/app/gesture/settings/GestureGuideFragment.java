/*
 * Shows a gesture guide page: an animated touch-board PAG clip above three rows, each with an
 * icon, a title and a description. onCreateView inflates the layout and binds its views by hand
 * into a MergedBinding. onViewCreated then starts a coroutine tied to the view's lifecycle, loads
 * and plays the animation, and fills the rows. The binding field is set only in onCreateView, so
 * onViewCreated depends on that order and throws if binding is missing.
 */
package app.gesture.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.MergedBinding;
import app.databinding.GestureRowBinding;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.libpag.PAGView;

public final class GestureGuideFragment extends HiltBaseFragment {
    public MergedBinding binding;

    public GestureGuideFragment() {
        // The Kotlin class for MarsGestureViewModel is looked up and the result is dropped; no
        // view model is created or stored here.
        Reflection.getOrCreateKotlinClass(MarsGestureViewModel.class);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with a fresh inflater from requireContext rather than the one passed in, and
        // with no parent. Layout params from a container are therefore not applied to the root.
        LayoutInflater from = LayoutInflater.from(requireContext());
        View inflate = from.inflate(R.layout.gesture_guide_fragment, null, false);
        // i2 tracks the id being checked, so the error at the end names the first view that was
        // not found.
        int i2 = R.id.find;
        View find = ViewFinder.find(R.id.find, inflate);
        if (find != null) {
            GestureRowBinding instance = GestureRowBinding.bind(find);
            i2 = R.id.find2;
            View find2 = ViewFinder.find(R.id.find2, inflate);
            if (find2 != null) {
                GestureRowBinding instance2 = GestureRowBinding.bind(find2);
                i2 = R.id.find3;
                View find3 = ViewFinder.find(R.id.find3, inflate);
                if (find3 != null) {
                    GestureRowBinding instance3 = GestureRowBinding.bind(find3);
                    i2 = R.id.pag_view;
                    PAGView pAGView = (PAGView) ViewFinder.find(R.id.pag_view, inflate);
                    if (pAGView != null) {
                        i2 = R.id.scroll_view;
                        // The scroll view is only checked for presence and is not kept.
                        if (((NestedScrollView) ViewFinder.find(R.id.scroll_view, inflate)) != null) {
                            // The layout's root must be a LinearLayout, or this cast fails.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = new MergedBinding(linearLayout, instance, instance2, instance3, pAGView, 21);
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The message names that view's resource; for
        // example, it names pag_view if the animation view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed. GestureGuideCoroutine receives this fragment and no continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GestureGuideCoroutine(this, null));
        MergedBinding mergedBinding = this.binding;
        if (mergedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) mergedBinding.touchBoard).setPath("assets://pag/touch_board_bmp.pag");
        MergedBinding mergedBinding2 = this.binding;
        if (mergedBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) mergedBinding2.touchBoard).play();
        MergedBinding mergedBinding3 = this.binding;
        if (mergedBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first and third rows share the same icon and title and differ only in description;
        // the third uses gesture_guide_double_tap_call.
        GestureRowBinding gestureRowBinding = mergedBinding3.firstRow;
        ((ImageView) gestureRowBinding.icon).setImageResource(R.mipmap.gesture_guide_fragment_image);
        ((TextView) gestureRowBinding.title).setText(getString(R.string.trackpad_double_tap_title));
        ((TextView) gestureRowBinding.description).setText(getString(R.string.gesture_guide_double_tap));
        MergedBinding mergedBinding4 = this.binding;
        if (mergedBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second row covers sliding and has its own icon.
        GestureRowBinding gestureRowBinding2 = mergedBinding4.secondRow;
        ((ImageView) gestureRowBinding2.icon).setImageResource(R.mipmap.gesture_guide_fragment_icon_view);
        ((TextView) gestureRowBinding2.title).setText(getString(R.string.trackpad_slide_title));
        ((TextView) gestureRowBinding2.description).setText(getString(R.string.gesture_guide_slide));
        MergedBinding mergedBinding5 = this.binding;
        if (mergedBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GestureRowBinding gestureRowBinding3 = mergedBinding5.thirdRow;
        ((ImageView) gestureRowBinding3.icon).setImageResource(R.mipmap.gesture_guide_fragment_image);
        ((TextView) gestureRowBinding3.title).setText(getString(R.string.trackpad_double_tap_title));
        ((TextView) gestureRowBinding3.description).setText(getString(R.string.gesture_guide_double_tap_call));
    }
}
