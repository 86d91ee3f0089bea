package cn.taltenex.mercury.pair;

import androidx.lifecycle.ViewModelLazy;

import app.dispatch.ActivityInjector;

import Be.CollectJob;
import Be.EventFlow;
import Be.FlowBuilders;
import Be.MutableStateFlow2;

import C1.ProvidedScale;
import C1.ScaleHolder;

import app.glasses.ComposableInvoker;

import F0.ComposableLambda;
import F0.ComposableLambdas;

import H0.ResultForwarder;

import app.glasses.ui.ResultContract;

import Jc.ComponentManager;
import Jc.ExtrasHolder;

import Lc.ComponentManagerProvider;
import Lc.GeneratedComponentOwner;

import app.di.CallbackAdapter;
import app.di.PermissionActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModelProvider.Factory;

import h.ComposeHelper;

import app.ui.compose.ComposeLocals;

import androidx.activity.result.ActivityResultLauncher;

import app.connectivity3.BtDiscoverableEvent;
import app.connectivity3.DefaultValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.FragmentFactoryHelper;
import app.misc.GalleryUtils;
import app.misc.WindowUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import x0.ProvidableLocal;
import x0.ScopeUpdateRecord;

import ye.CoroutineJob;
import ye.CoroutineLauncher;

import timber.log.Timber;

/**
 * Pairing screen: hosts the Compose UI, asks for permissions, and links Bluetooth discoverable and
 * enable requests from EventBus events to activity result launchers.
 */
public final class PairActivity extends PermissionActivity implements GeneratedComponentOwner {

    public static final int DEFAULT_INDEX = 0;

    public ExtrasHolder componentHolder;

    public volatile ComponentManager cachedComponentManager;

    public CoroutineJob discoveryJob;

    public final Object lock = new Object();

    public boolean initialized = false;

    public final ViewModelLazy viewModelLazy;
    public final EventFlow discoverEvents;
    public final ActivityResultLauncher discoverableLauncher;
    public final ActivityResultLauncher enableBluetoothLauncher;

    public PairActivity() {
        addOnContextAvailableListener(
                new ActivityInjector(this, 18)
        );

        ActivityCallback callback = new ActivityCallback(this, 8);

        ActivityCallback callback2 = new ActivityCallback(this, 9);

        ActivityCallback callback3 = new ActivityCallback(this, 10);

        // Callbacks 9, 8 and 10 supply the view model store, factory and creation extras, in the
        // order ViewModelLazy takes them.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PairViewModel.class), callback2, callback, callback3);

        this.discoverEvents = FlowBuilders.b(0, 1, null, 5);

        // Result launchers must be registered before the activity is started, so both are created
        // in the constructor.
        this.discoverableLauncher = registerForActivityResult(new ResultContract(6), new CallbackAdapter(this, 26));

        BluetoothResultCallback resultCallback = BluetoothResultCallback.INSTANCE;
        this.enableBluetoothLauncher = registerForActivityResult(new ResultContract(1), new ResultForwarder(resultCallback));
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this instead of super.onCreate, or the
     * activity would be created twice.
     */
    public final void initializeComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object application = this.getApplication();

        boolean found = application instanceof ComponentManagerProvider;

        if (found) {
            ComponentManager manager = this.componentManager();

            this.componentHolder = manager.b();

            if (this.componentHolder.a()) {
                // Filled only when the holder reports it needs extras; onDestroy clears it again.
                this.componentHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to all threads, and only one is ever created.
        if (this.cachedComponentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        Factory factory = super.getDefaultViewModelProviderFactory();
        return FragmentFactoryHelper.c(this, factory);
    }

    @Override
    public final void proceedAfterPermissions() {
        PairViewModel viewModel = this.getViewModel();
        viewModel.startPairing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBluetoothDiscoverable(
        @NotNull BtDiscoverableEvent event) {

        Intrinsics.checkNotNullParameter(event, "btDiscoverableEvent");
        Timber.d("onBluetoothDiscoverable()");
        Timber.d("requestBluetoothDiscoverable() --> duration=300");

        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
        // The duration is in seconds and matches the 300 in the log line above.
        intent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300);

        // An earlier discoverable collection is cancelled so only one runs at a time.
        if (this.discoveryJob != null) {
            this.discoveryJob.b(null);
        }

        EventFlow eventFlow = this.discoverEvents;
        LaunchIntentHandler handler = new LaunchIntentHandler(this, intent, null);
        CollectJob job = new CollectJob(eventFlow, handler);

        UserConsentHandler consentHandler = new UserConsentHandler(2, null);

        // consentHandler logs a boolean and posts it as a BtDiscoverableState.
        CollectJob catchJob = new CollectJob(7, job, consentHandler);
        this.discoveryJob = FlowBuilders.y(catchJob, f0_2.i(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPromptBluetooth(
        @NotNull DefaultValue enableBluetooth) {
        Intrinsics.checkNotNullParameter(enableBluetooth, "enableBluetooth");
        Timber.d("onPromptBluetooth()");
        this.enableBluetoothLauncher.launch("");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Component setup has to run before the view model is first used below.
        this.initializeComponent(bundle);
        PairContent content = new PairContent(this, 3);
        ComposeHelper.a(
                this,
                new ComposableLambda(
                        content,
                        467738928,
                        true
                )
        );

        CoroutineLauncher.w(
                f0_2.i(this),
                null,
                null,
                new RepeatWhenCreated(this, null),
                3
        );

        // Without permissions the UI is moved to the SceneType step; proceedAfterPermissions is
        // the other place that starts pairing.
        if (GalleryUtils.hasRequiredPermissions(this)) {
            PairViewModel viewModel = this.getViewModel();
            viewModel.startPairing();
        } else {
            PairViewModel viewModel2 = this.getViewModel();
            SceneType step = SceneType.INSTANCE;
            MutableStateFlow2 uiState = viewModel2.uiState;
            uiState.j(null, step);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // EventBus subscriptions exist only while resumed, so Bluetooth prompts posted while
        // paused are not delivered here.
        EventBus.getDefault().register(this);
        WindowUtils.updateWindow(this, false);
        // Passing zero for both animations turns off the transition.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onPause() {
        EventBus.getDefault().unregister(this);
        WindowUtils.updateWindow(this, false);
        this.overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        PairViewModel viewModel = this.getViewModel();
        // Pairing is cancelled whenever the activity leaves the screen.
        viewModel.cancelPairing();
    }

    public final void FixedFontScaleContent(ComposableLambda composableLambda, Composer $composer, int flags) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.W(1175919137);
        int flags2 = flags;
        // Records whether the content argument changed; the body is skipped only when it did not
        // and the composer allows skipping.
        if ((flags & 14) == 0) {
            flags2 = (composer.h(composableLambda) ? 4 : 2) | flags;
        }

        if ((flags2 & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            // Keeps the current density but pins the font scale to 1.
            ProvidableLocal localDensity = ComposeLocals.f;
            float density = ((ScaleHolder) composer.k(localDensity)).c();
            ComposeUtils.a(
                    localDensity.a(new ProvidedScale(density, 1.0F)),
                    ComposableLambdas.b(209673953, new ComposableWrapper(composableLambda, 0), composer),
                    composer,
                    56
            );
        }

        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            // Lets the composer call this method again with the same arguments when its scope is
            // recomposed.
            scope.d = new ComposableInvoker(this, composableLambda, flags, 12);
        }
    }

    /**
     * The container of each pair screen (compose.screens.ScreenLambda kind 8): the screen's content,
     * composed under the fixed font scale like the rest of this activity.
     */
    public final void ScreenContainer(F0.c_2 content, Composer $composer, int flags) {
        FixedFontScaleContent(new ComposableLambda(content, 1175919137, true), $composer, flags);
    }

    public final PairViewModel getViewModel() {
        return (PairViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = this.componentHolder;
        if (holder != null) {
            // Drops the creation extras so the holder keeps no reference past this activity.
            holder.a = null;
        }
    }
}
