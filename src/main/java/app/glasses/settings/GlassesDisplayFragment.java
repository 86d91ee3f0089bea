/*
 * Shows the glasses display settings as Compose content inside a plain Fragment view, backed by a
 * SettingsViewModel. The constructor only wires lazy producers, so nothing is created until first
 * use. onCreateView builds the ComposeView, and onViewCreated starts a coroutine tied to the
 * view's lifecycle.
 */
package app.glasses.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelLazy;

import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.coroutines.CoroutineLauncher;

import app.misc2.LazyModesKt;

import app.ui.compose.ViewCompositionStrategies;

import app.ui.accessibility.AccessibilityHelper;

import app.ui.runtime.ComposableContent;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class GlassesDisplayFragment extends HiltSettingsFragment {
    /**
     * Resolves SettingsViewModel on first access. Following ViewModelLazy's argument order,
     * SettingsLambda ids 2, 4 and 3 supply the store, the factory and the creation extras.
     */
    public final ViewModelLazy viewModelProvider;
    /**
     * Computed once, on first access, from SettingsLambda with id 0.
     */
    public final Lazy lazyHelper;

    public GlassesDisplayFragment() {
        super();
        SettingsLambda childMsgReceiver = new SettingsLambda(this, 2);
        SettingsLambda childMsg = new SettingsLambda(this, 3);
        SettingsLambda bleRepositoryProxy = new SettingsLambda(this, 4);

        this.viewModelProvider = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                childMsgReceiver,
                bleRepositoryProxy,
                childMsg
        );
        this.lazyHelper = LazyModesKt.lazy(new SettingsLambda(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        // disposeOnDetached releases the composition as soon as the view leaves the window, rather
        // than waiting for the fragment's view lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.disposeOnDetached);
        // The ComposeView itself is marked as not important for accessibility services.
        composeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        AccessibilityHelper.applyTo(composeView, null);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 0);
        composeView.setContent(new ComposableContent(lambdaDispatcher, 719559040, true));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view's lifecycle scope, so CollectDisplayStateBlock is cancelled when
        // the view is destroyed and launched again for each new view.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CollectDisplayStateBlock(this, null), 3);
    }
}
