/*
 * Shows the device's storage use. onCreateView inflates the layout by hand, looks up each required
 * child and builds the binding and the toolbar holder; it fails with the name of the first missing
 * view. onViewCreated starts a LifecycleStartedObserver for this fragment in a scope obtained from
 * the view lifecycle owner. It then styles the toolbar and its navigation click and pushes a
 * PullGeneralSettingsResponse onto BleResponsePipeline. StorageProgressUpdater reads binding to
 * draw the progress ring and the sizes.
 */
package app.mars.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.PullGeneralSettingsResponse;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import cn.taltenex.mercury.main.mars.view.CircleProgressBar;

import com.google.android.material.appbar.MaterialToolbar;

import app.misc.ViewFinder;
import androidx.lifecycle.ViewModelLazy;
import app.relay.RelayController;
import actions.ClickAction;
import cn.taltenex.mercury.R;
import ui.binding.GestureRowBinding;
import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StorageInfoFragment extends ManualInjectFragmentBase {
    /**
     * Indexed by the power of 1024 found for a size: 0 is "B" and 4 is "TB".
     */
    public static final String[] sizeUnits = {"B", "KB", "MB", "GB", "TB"};
    /**
     * Built in onCreateView; StorageProgressUpdater throws UninitializedPropertyAccessException if
     * it runs before then.
     */
    public GestureRowBinding binding;
    /**
     * Lazy handle on the activity-scoped MarsSettingsViewModel, built from the three
     * StorageStoreProvider kinds.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * The toolbar holder from bindToolbar, kept apart from binding so onViewCreated can reach its
     * store view; every use checks that it is set.
     */
    public RelayController toolBarBinding;

    public StorageInfoFragment() {
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class);
        StorageStoreProvider storageStoreProvider = new StorageStoreProvider(this, 0);
        StorageStoreProvider storageStoreProvider2 = new StorageStoreProvider(this, 1);
        StorageStoreProvider storageStoreProvider3 = new StorageStoreProvider(this, 2);

        // The argument order is class, store, factory, extras, so kinds 0, 2 and 1 are passed in
        // that order; all of them use requireActivity, so getValue needs the fragment attached.
        this.viewModelDelegate = new ViewModelLazy(kClass, storageStoreProvider, storageStoreProvider3, storageStoreProvider2);
    }

    @Override
    public final void onBackPressed() {
        // Pops the parent manager's back stack if it has entries; otherwise the base class handles
        // the press.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The supplied inflater and container are not used for inflation: the layout comes from
        // the fragment's own context with no parent, so no layout params from container are
        // applied.
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.storage_info_fragment, null, false);
        // i always holds the id being looked up, so when a lookup returns null the code falls
        // through to the throw with that id; for example, a missing toolbar_view leaves i at
        // R.id.toolbar_view.
        int i = R.id.circle_progress_bar;
        CircleProgressBar circleProgressBar = (CircleProgressBar) ViewFinder.findChildView(R.id.circle_progress_bar, root);

        if (circleProgressBar != null) {
            i = R.id.toolbar_view;
            View root3 = ViewFinder.findChildView(R.id.toolbar_view, root);
            if (root3 != null) {
                RelayController relayController = RelayController.bindToolbar(root3);
                i = R.id.storage_info_fragment_view;
                TextView textView3 = (TextView) ViewFinder.findChildView(R.id.storage_info_fragment_view, root);
                if (textView3 != null) {
                    i = R.id.storage_info_fragment_view_2;
                    TextView textView = (TextView) ViewFinder.findChildView(R.id.storage_info_fragment_view_2, root);
                    if (textView != null) {
                        i = R.id.scroll_view;
                        // The scroll view is only checked for presence and is not stored in the
                        // binding.
                        if ((NestedScrollView) ViewFinder.findChildView(R.id.scroll_view, root) != null) {
                            i = R.id.storage_info_fragment_view_3;
                            TextView textView2 = (TextView) ViewFinder.findChildView(R.id.storage_info_fragment_view_3, root);
                            if (textView2 != null) {
                                i = R.id.storage_info_fragment_view_4;
                                TextView textView4 = (TextView) ViewFinder.findChildView(R.id.storage_info_fragment_view_4, root);
                                if (textView4 != null) {
                                    // The root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    LinearLayout linearLayout = (LinearLayout) root;
                                    binding = new GestureRowBinding(linearLayout, circleProgressBar, relayController, textView3, textView, textView2, textView4);
                                    toolBarBinding = relayController;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName on i puts the resource name of
        // the first missing view in the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Started before the toolbar setup below; the observer gets this fragment and a null
        // continuation.
        CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new LifecycleStartedObserver(this, null), 3);
        RelayController relayController = this.toolBarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }

        String title = getString(R.string.storage_title);
        ((MaterialToolbar) relayController.store).setTitle(title);
        RelayController relayController2 = this.toolBarBinding;
        if (relayController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ClickAction action = new ClickAction(this, 10);
        ((MaterialToolbar) relayController2.store).setNavigationOnClickListener(action);

        // Pushed on every view creation, including when the view is rebuilt after a return from
        // the back stack, so each rebuild queues another pull.
        BleResponsePipeline.INSTANCE.push(PullGeneralSettingsResponse.INSTANCE);
        RelayController relayController3 = this.toolBarBinding;
        if (relayController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        int color = getResources().getColor(R.color.modifier_b2);
        ((MaterialToolbar) relayController3.store).setBackgroundColor(color);
        RelayController relayController4 = this.toolBarBinding;
        if (relayController4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) relayController4.store).setElevation(0.0f);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    }
}
