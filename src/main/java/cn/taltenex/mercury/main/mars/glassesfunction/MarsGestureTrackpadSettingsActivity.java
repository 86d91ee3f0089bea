/*
 * Builds the trackpad gesture settings screen: a toolbar with a title and a clickable guide-link
 * text, two tab buttons, and a container that receives a TrackpadGestureFragment. The constructor
 * registers an ActivityInjector, and onCreate calls inject first, which runs super.onCreate and
 * prepares the view-model extras holder. After that, onCreate inflates the layout, checks every
 * required child view, and wires the listeners. Finally it builds a BackStackRecord targeting the
 * fragment container. onDestroy clears the holder's extras, and the component manager is created
 * lazily on first request.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import app.dispatch.ClickHandler;
import app.dispatch.LambdaDispatcher;
import app.dispatch.ActivityInjector;

import inject.ComponentManager;
import inject.ExtrasHolder;

import component.GeneratedComponentApplication;
import component.GeneratedComponentOwner;

import app.relay.BrightnessBinding;
import app.relay.RelayController;

import app.gesture.settings.GestureTabClickListener;
import app.gesture.settings.TrackpadGestureFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.R;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.WindowUtils;
import app.misc.ViewClicks;
import app.misc.FragmentFactoryHelper;
import misc.ViewFinder;

public final class MarsGestureTrackpadSettingsActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Left null if the application is not a GeneratedComponentApplication; onDestroy tolerates
     * that.
     */
    public ExtrasHolder viewModelHolder;
    /**
     * Set in onCreate only once all five required views are found; later reads guard against null
     * by throwing UninitializedPropertyAccessException("binding").
     */
    public BrightnessBinding binding;
    public RelayController toolBarBinding;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first check in componentManager never sees a partly built
     * instance.
     */
    public volatile ComponentManager cachedComponentManager = null;
    public boolean injected = false;
    public static final int DEFAULT_VALUE = 0;

    public MarsGestureTrackpadSettingsActivity() {
        // Added in the constructor so it runs when the context becomes available, ahead of
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    // Guarded by the second null check, so concurrent first calls still produce a
                    // single ComponentManager.
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void inject(Bundle savedInstanceState) {
        // super.onCreate happens here rather than in onCreate, so this method must run before any
        // view work and exactly once per creation.
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentApplication)) {
            return;
        }
        ExtrasHolder extrasHolderCreateViewModelHolder = componentManager().createViewModelHolder();
        this.viewModelHolder = extrasHolderCreateViewModelHolder;
        // Creation extras are attached only when the holder reports itself available.
        if (extrasHolderCreateViewModelHolder.isAvailable()) {
            this.viewModelHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.viewModelHolder;
        if (extrasHolder != null) {
            // Releases the holder's reference to the creation extras when the activity is
            // destroyed.
            extrasHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every view model obtained through the default provider for this activity goes through
        // the factory returned by FragmentFactoryHelper.wrap.
        return FragmentFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inject(savedInstanceState);
        // Inflated without a parent; the root must be a LinearLayout because it is cast to one
        // before setContentView.
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.mars_gesture_trackpad_settings_activity, null, false);
        // i tracks the ID of each lookup in turn, so if, say, touchInteractive is missing, i
        // equals R.id.touchInteractive and the final exception reports that resource name.
        int i = R.id.clickInteractive;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(i, viewInflate);
        if (appCompatButton != null) {
            i = R.id.fragmentLayout;
            // fragmentLayout is only checked for presence here, which guarantees the container ID
            // used in the fragment transaction below exists in this layout.
            if (((FrameLayout) ViewFinder.findView(i, viewInflate)) != null) {
                i = R.id.toolbar;
                View viewFindChildViewById = ViewFinder.findView(i, viewInflate);
                if (viewFindChildViewById != null) {
                    RelayController viewBinding = RelayController.bindToolbar(viewFindChildViewById);
                    i = R.id.touchInteractive;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findView(i, viewInflate);
                    if (appCompatButton2 != null) {
                        i = R.id.view_scroll;
                        if (((NestedScrollView) ViewFinder.findView(i, viewInflate)) != null) {
                            LinearLayout linearLayout = (LinearLayout) viewInflate;
                            // The binding's constructor receives clickInteractive, the toolbar
                            // binding and touchInteractive, in that order; the code below reads
                            // the toolbar from second and the buttons from third and first.
                            this.binding = new BrightnessBinding(linearLayout, appCompatButton, viewBinding, appCompatButton2, 10);
                            setContentView(linearLayout);
                            WindowUtils.setEdgeToEdge(this, false);
                            BrightnessBinding brightnessBinding = this.binding;
                            if (brightnessBinding != null) {
                                // The toolbar binding is cached from the binding's second slot;
                                // its store view is the MaterialToolbar and its state view is the
                                // TextView styled below.
                                this.toolBarBinding = (RelayController) brightnessBinding.second;
                                String title = getString(R.string.trackpad_page_title);
                                ((MaterialToolbar) this.toolBarBinding.store).setTitle(title);
                                ((MaterialToolbar) this.toolBarBinding.store).setNavigationOnClickListener(new ClickHandler(this, 21));
                                ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(getResources().getColor(R.color.modifier_b2));
                                ((MaterialToolbar) this.toolBarBinding.store).setElevation(0.0f);
                                ((TextView) this.toolBarBinding.state).setVisibility(View.VISIBLE);
                                ((TextView) this.toolBarBinding.state).setTextSize(14.0f);
                                // The toolbar's state text is made visible at
                                // 14sp and acts as a clickable action beside the title.
                                int color = getColor(R.color.privacy_color);
                                ((TextView) this.toolBarBinding.state).setTextColor(color);
                                // The state text shows the gesture guide link string, and a click
                                // on it is handled by a LambdaDispatcher built with this activity.
                                String title2 = getString(R.string.gesture_guide_link);
                                ((TextView) this.toolBarBinding.state).setText(title2);
                                ViewClicks.setOnClick((TextView) this.toolBarBinding.state, new LambdaDispatcher(this, 23));
                                BrightnessBinding brightnessBinding2 = this.binding;
                                // Guards the binding read; it throws an
                                // UninitializedPropertyAccessException naming "binding" if the
                                // binding is absent.
                                if (brightnessBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatButton clickInteractive = (AppCompatButton) brightnessBinding2.third;
                                // Each tab button gets its own GestureTabClickListener holding
                                // that button and this activity; the two listeners differ only in
                                // their last argument.
                                ViewClicks.setOnClick(clickInteractive, new GestureTabClickListener(clickInteractive, this, 0));
                                BrightnessBinding brightnessBinding3 = this.binding;
                                if (brightnessBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatButton touchInteractive = (AppCompatButton) brightnessBinding3.first;
                                // The button in the binding's first slot is wired the same way,
                                // with a different last argument from the button above.
                                ViewClicks.setOnClick(touchInteractive, new GestureTabClickListener(touchInteractive, this, 1));
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                // Throws with the given expression text if the fragment manager is
                                // null, before any transaction is built on it.
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                BackStackRecord fragmentTransactionBeginTransaction = new BackStackRecord(supportFragmentManager);
                                // A new TrackpadGestureFragment is created on every onCreate and
                                // passed with the fragmentLayout container ID and no tag.
                                fragmentTransactionBeginTransaction.e(R.id.fragmentLayout, new TrackpadGestureFragment(), null);
                                fragmentTransactionBeginTransaction.i(true, true);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; the message gives the resource name of the
        // ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
