/*
 * Shows the detail screen for one app in a fragment. onCreate reads the package and app names from
 * the arguments, and onCreateView inflates the layout and builds the view and toolbar bindings.
 * onViewCreated then sets the toolbar title, wires the navigation and main-button clicks, and
 * starts a collector tied to the view lifecycle. The view model is scoped to the host activity
 * through UninstallLambda selectors, so the fragment shares state with its activity. A dialog
 * reference is kept so that it can be dismissed when the view goes away.
 */
package app.appdetail;

import androidx.lifecycle.ViewModelLazy;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog3.TwoButtonDialogFragment;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.app.view.AppViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.relay.RelayController;

import app.ui.input.CodecViewHolder;

import account.delete.MultiActionLambda;

import actions.ClickAction;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import coroutine.scope.CoroutineLauncher;

public final class AppDetail2dFragment extends Fragment {
    public CodecViewHolder binding;
    public RelayController toolbarBinding;
    public String packageName;
    public String appName;
    public TwoButtonDialogFragment dialog;
    /**
     * Resolved on the first getValue call, using the activity's store, extras and factory rather
     * than the fragment's own.
     */
    public final ViewModelLazy<AppViewModel> viewModel;

    public AppDetail2dFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        UninstallLambda storeLambda = new UninstallLambda(this, 1);
        UninstallLambda extrasLambda = new UninstallLambda(this, 2);
        UninstallLambda factoryLambda = new UninstallLambda(this, 3);
        // ViewModelLazy takes the store, factory and extras producers in that order, which is why
        // selectors 1, 3 and 2 are passed out of numeric order.
        this.viewModel = new ViewModelLazy(viewModelClass, storeLambda, factoryLambda, extrasLambda);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        // Without arguments both names stay null, and onViewCreated later throws an
        // uninitialized-property error. With arguments, each name must be present or checkNotNull
        // throws here.
        if (arguments != null) {
            String packageName = arguments.getString("package_name");
            Intrinsics.checkNotNull(packageName);
            this.packageName = packageName;
            String appName = arguments.getString("app_name");
            Intrinsics.checkNotNull(appName);
            this.appName = appName;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so no layout params from a container are applied, and the
        // container argument goes unused.
        View view = getLayoutInflater().inflate(R.layout.fragment_app_detail_2d, null, false);
        AppCompatButton button = (AppCompatButton) ViewFinder.findView(R.id.btnMain, view);
        // Fails fast with the resource name of the missing button, so a layout without btnMain
        // fails at inflation instead of as a later null access.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(R.id.btnMain);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout;
        // The holder keeps the root layout in first and the button in second, and onViewCreated
        // reads them back from those slots.
        this.binding = new CodecViewHolder(15, layout = (ConstraintLayout) view, button, false);
        // The toolbar binding is derived from the same root, so it can only be built after the
        // layout is inflated.
        this.toolbarBinding = RelayController.bindToolbar(layout);
        CodecViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) binding.first;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing is dismissed when the view is torn down; a null or hidden dialog
        // is left alone.
        Fragment fragment = this.dialog;
        if (fragment != null && fragment.isVisible()) {
            DialogFragment dialogFragment = this.dialog;
            Intrinsics.checkNotNull(dialogFragment);
            dialogFragment.dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Reading the lazy value here creates or fetches the activity-scoped model before the
        // checks below use it.
        AppViewModel appViewModel = this.viewModel.getValue();
        String packageName = this.packageName;
        if (packageName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pkg");
            throw null;
        }
        // Throws if the model returns no detail for this package; the returned value itself is not
        // kept.
        Intrinsics.checkNotNull(AppViewModel.getAppDetail(packageName));
        RelayController toolbarBinding = this.toolbarBinding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        String appName = this.appName;
        if (appName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appName");
            throw null;
        }
        ((MaterialToolbar) toolbarBinding.store).setTitle(appName);
        RelayController toolbarBinding2 = this.toolbarBinding;
        if (toolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ClickAction clickAction = new ClickAction(this, 26);
        ((MaterialToolbar) toolbarBinding2.store).setNavigationOnClickListener(clickAction);
        CodecViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.onClick((AppCompatButton) binding.second, new MultiActionLambda(this, 21));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The collector runs in the view's lifecycle scope, so it stops when this view is
        // destroyed and is started again for each new view.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new ResumedFlowCollector(this, null), 3);
    }
}
