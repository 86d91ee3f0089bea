/*
 * Shows the account "Me" screen as Compose content inside a fragment and keeps two flags in
 * Compose state for it: whether an OTA upgrade is pending (upgrade status above zero) and whether
 * keep-alive is on. Both flags are read at construction and again in every onResume. While the
 * fragment is resumed, the upgrade flag is also refreshed by the preference listener that onResume
 * registers and onPause removes. onCreateView must run before either callback, because it stores
 * the preferences they use and they throw when it is missing. The lazily resolved AccountViewModel
 * drives the composed content, and onViewCreated asks the module pipeline to show the bottom bar.
 */
package cn.taltenex.mercury.main.me;

import androidx.lifecycle.ViewModelLazy;

import app.device.flow.FlowSource;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import app.di.AccountLambda;

import app.me.screen.HiltMeFragment;
import app.me.screen.MeFragmentContent;
import app.me.screen.AccountRefreshCoroutine;
import app.me.screen.MeNavigationAction;
import app.me.screen.MeScreenContent;

import app.account.FeedBackCacheLoader;

import app.upgrade.UpgradeRepository;

import app.prefs.AppPreferences;

import app.misc.ScaleUtils;
import app.misc.SideEffectUi;

import app.glasses.settings.AboutItemLongClickListener;

import strategy.CompositionStrategies;

import viewsupport.ViewAccessibility;

import F0.ComposableLambda;

import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import x0.ComposeUtils;
import x0.CompositionKey;
import androidx.compose.runtime.MutableState;
import compose.MutableState2;
import x0.ScopeUpdateRecord;

import surface.Surfaces;

import coroutine.CoroutineLauncher;

import text.StringContainsUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.common.pipeline.Intent;
import cn.taltenex.mercury.common.pipeline.Module;
import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.common.pipeline.Payload;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MeFragment extends HiltMeFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Defaults to "my_index" and can be replaced through setAnalyticsPageName.
     */
    public String analyticsPageName;
    public final MutableState2 keepAliveState;
    public UpgradeRepository appUpdateManager;
    /**
     * Set in onCreateView from the "ota_preference" file; onResume and onPause throw if it is
     * still null.
     */
    public SharedPreferences preferences;
    public final MutableState2 otaUpgradeState;
    public final long themeColor;
    public final ViewModelLazy viewModel;

    public MeFragment() {
        super();
        this.analyticsPageName = "my_index";
        this.themeColor = ColorFactory.create(0xFF121212L);
        final KClass accountVmClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        MeNavigationAction activity = new MeNavigationAction(this, 3);
        MeNavigationAction app = new MeNavigationAction(this, 4);
        MeNavigationAction fragment = new MeNavigationAction(this, 5);
        // Resolved on the first getValue call, from three MeNavigationAction producers built on
        // this fragment with tags 3, 5 and 4 in argument order.
        this.viewModel = new ViewModelLazy(accountVmClass, activity, fragment, app);
        CompositionKey policy = CompositionKey.NEVER_EQUAL;
        // True only for an upgrade status above zero, so a status of 0 or any negative value gives
        // false.
        Boolean valueOf = Boolean.valueOf(AppPreferences.getUpgradeStatus() > 0);
        this.otaUpgradeState = ComposeUtils.mutableStateOf(valueOf, policy);
        // "keep_alive" reads as false when the key has never been written.
        Boolean valueOf2 = Boolean.valueOf(AppPreferences.sharedPrefs.getBoolean("keep_alive", false));
        this.keepAliveState = ComposeUtils.mutableStateOf(valueOf2, policy);
    }

    // Composable body of the "Me" screen; state is read from the fragment's own view model.
    public static final void renderContent(MeFragment fragment, AccountViewModel accountViewModel, boolean isLoggedIn, boolean keepAliveEnabled, Composer composer, int x) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1572407139);
        AccountViewModel viewModel = (AccountViewModel) fragment.viewModel.getValue();
        MutableState it = ScaleUtils.rememberStartedState(new FlowSource(viewModel.userFlow, 2), null, composer2);
        MutableState loadingState = ComposeUtils.collectAsState(viewModel.loading, composer2, 8);
        MutableState settingsState = ComposeUtils.collectAsState(viewModel.generalSettings, composer2, 8);
        // The account refresh coroutine runs as a lifecycle-bound launched effect on this view
        // model.
        SideEffectUi.LaunchEffectWithLifecycle(null, new AccountRefreshCoroutine(viewModel, null), composer2, 64, 1);
        // The three collected states, both flags, the fragment and the view model all go to
        // MeScreenContent, drawn inside a Surface on the background color.
        Surfaces.Surface(a_2.b(c_2.a, ColorValue.BACKGROUND, ColorFactory.DEFAULT), null, null, false, null, null, null, false, new MeScreenContent((x0.W_2) settingsState, (x0.W_2) it, fragment, keepAliveEnabled, isLoggedIn, (x0.W_2) loadingState, viewModel), composer2, 0x6, 0xFE);
        ScopeUpdateRecord scope = composer2.endRestartGroup();
        // A null scope means nothing read in this group can trigger recomposition; otherwise the
        // block lets Compose rerun this function with the same fragment, flags and x, passing the
        // already resolved view model in place of the accountViewModel argument.
        if (scope != null) {
            scope.block = new AccountLambda(fragment, viewModel, isLoggedIn, keepAliveEnabled, x);
        }
    }

    // Whether the avatar URL is one of the built-in default avatars.
    public static final boolean isDefaultAvatar(MeFragment fragment, String str) {
        // The match is exact and case-sensitive, so a variant of these URLs, for example one with
        // a query string, is not treated as default; a null str throws, and the fragment argument
        // is never read.
        return str.equals("https://avatars.example/f14aabf8ec064ccb85141ff24205b20c.png")
                || str.equals("https://avatars.example/1eba06dca07146e9b940f535a0b859dc.png")
                || str.equals("https://avatars.example/104ed9cd38114c34a3e48c5f7335d3f8.png");
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context contextApp = requireContext();
        // Stored here because onResume and onPause read this field and throw if it is unset.
        SharedPreferences sharedPreferences = contextApp.getSharedPreferences("ota_preference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        Context contextApp2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextApp2, "requireContext(...)");
        ComposeView composeView = new ComposeView(contextApp2, null, 6);
        // Composition follows the DISPOSE_ON_DESTROYED strategy, and the container itself is
        // marked unimportant for accessibility with its delegate cleared.
        composeView.setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_DESTROYED);
        composeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewAccessibility.setDelegate(composeView, null);
        composeView.setContent(new ComposableLambda(new MeFragmentContent(this, 1), -971003633, true));
        return composeView;
    }

    @Override
    public final void onPause() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            throw null;
        }
        // Unregistering before super.onPause means no preference change reaches a paused fragment;
        // a pause without a prior onCreateView throws here.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            throw null;
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Both flags are read again because the preferences may have changed while no listener was
        // registered.
        Boolean valueOf = Boolean.valueOf(AppPreferences.sharedPrefs.getBoolean("keep_alive", false));
        this.keepAliveState.setValue(valueOf);
        Boolean valueOf2 = Boolean.valueOf(AppPreferences.getUpgradeStatus() > 0);
        this.otaUpgradeState.setValue(valueOf2);
        AccountViewModel viewModel = (AccountViewModel) this.viewModel.getValue();
        // Each resume starts FeedBackCacheLoader for the view model again.
        CoroutineLauncher.launch(f0_2.k(viewModel), null, null, new FeedBackCacheLoader(viewModel), 3);
    }

    // Refreshes the OTA badge state when the upgrade status preference changes.
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The key test is a substring match, so any key containing "ota_upgrade_status" triggers
        // it; the value is then read from AppPreferences, not from the sharedPreferences passed
        // in.
        if (StringContainsUtils.contains(str, "ota_upgrade_status", false)) {
            Boolean valueOf = Boolean.valueOf(AppPreferences.getUpgradeStatus() > 0);
            this.otaUpgradeState.setValue(valueOf);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AboutItemLongClickListener longClickListener = new AboutItemLongClickListener(this, 4);
        // AboutItemLongClickListener with tag 4 handles long presses on the root view.
        view.setOnLongClickListener(longClickListener);
        Module.App app = Module.App.INSTANCE;
        // Pushes a "show_bottom" payload from the App module to itself with the Main intent, so
        // each view creation asks for the bottom bar again.
        ModulePipeline.INSTANCE.push(new ModuleData(app, app, Intent.Main.INSTANCE, new Payload("show_bottom", null, 2, null)));
    }

    @Override
    public final void setAnalyticsPageName(String str) {
        this.analyticsPageName = str;
    }
}
