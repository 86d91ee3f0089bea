/*
 * Builds a settings screen with a toolbar and two entry rows, and each row opens another settings
 * screen through a SettingsActivityLauncher. The constructor registers an ActivityInjector;
 * onCreate first calls inject, which runs super.onCreate and prepares the view-model extras
 * holder, then inflates and binds the layout. onCreate throws if any required child view is
 * missing. onDestroy clears the holder's extras, and the component manager is created lazily the
 * first time it is requested.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import rows.EntryRowBinding;

import app.dispatch.ActivityInjector;
import app.dispatch.ClickHandler;

import inject.ComponentManager;
import inject.ExtrasHolder;

import component.GeneratedComponentApplication;
import component.GeneratedComponentOwner;

import app.query.SwitchRowBinding;

import app.relay.RelayController;

import app.gesture.settings.SettingsActivityLauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.R;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.WindowUtils;
import app.misc.ViewClicks;
import app.misc.FragmentFactoryHelper;
import misc.ViewFinder;

public final class MarsGestureSettingsActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Stays null when the application is not a GeneratedComponentApplication, which is why
     * onDestroy null-checks it.
     */
    public ExtrasHolder viewModelHolder;
    /**
     * Assigned in onCreate only after every required child view is found; the null checks that
     * follow throw an UninitializedPropertyAccessException naming "binding" instead of a plain
     * NullPointerException.
     */
    public SwitchRowBinding binding;
    public RelayController toolBarBinding;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread reading a non-null reference outside the lock also sees a fully
     * constructed ComponentManager.
     */
    public volatile ComponentManager cachedComponentManager = null;
    public boolean injected = false;
    public static final int DEFAULT_VALUE = 0;

    public MarsGestureSettingsActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available, which ComponentActivity signals before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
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
                // Checked again under the lock so that two threads which both saw null create only
                // one ComponentManager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this first and must not call
     * super.onCreate a second time.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentApplication)) {
            return;
        }
        ExtrasHolder extrasHolderCreateViewModelHolder = componentManager().createViewModelHolder();
        this.viewModelHolder = extrasHolderCreateViewModelHolder;
        // The default creation extras are copied in only when the holder reports itself available;
        // otherwise nothing is assigned here.
        if (extrasHolderCreateViewModelHolder.isAvailable()) {
            this.viewModelHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.viewModelHolder;
        if (extrasHolder != null) {
            // After destroy the holder no longer refers to this activity's creation extras.
            extrasHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory passes through FragmentFactoryHelper.wrap, and ViewModelProvider
        // uses the wrapped result by default for this activity.
        return FragmentFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inject(savedInstanceState);
        // Inflated with no parent, so the root becomes the content view directly; it is cast to
        // LinearLayout further down.
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.view_inflate, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // view that failed. For example, if gesturetrackpad is absent, i is R.id.gesturetrackpad
        // and the message carries that resource name.
        int i = R.id.gesturesetting;
        View viewFindChildViewById2 = ViewFinder.findView(i, viewInflate);
        if (viewFindChildViewById2 != null) {
            EntryRowBinding viewBinding = EntryRowBinding.bind(viewFindChildViewById2);
            i = R.id.gesturetrackpad;
            View viewFindChildViewById3 = ViewFinder.findView(i, viewInflate);
            if (viewFindChildViewById3 != null) {
                EntryRowBinding viewBinding2 = EntryRowBinding.bind(viewFindChildViewById3);
                i = R.id.toolbar;
                View viewFindChildViewById = ViewFinder.findView(i, viewInflate);
                if (viewFindChildViewById != null) {
                    RelayController viewBinding3 = RelayController.bindToolbar(viewFindChildViewById);
                    i = R.id.view_scroll;
                    // The scroll view is only checked for presence; no reference to it is kept.
                    if (((NestedScrollView) ViewFinder.findView(i, viewInflate)) != null) {
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        this.binding = new SwitchRowBinding(linearLayout, viewBinding, viewBinding2, viewBinding3, 11);
                        setContentView(linearLayout);
                        WindowUtils.setEdgeToEdge(this, false);
                        SwitchRowBinding switchRowBinding = this.binding;
                        if (switchRowBinding != null) {
                            // The toolbar binding is read back from the binding's third slot; its
                            // store view is the MaterialToolbar that receives the title, back
                            // handler, background and zero elevation.
                            this.toolBarBinding = (RelayController) switchRowBinding.third;
                            String title = getString(R.string.gesture_page_title);
                            ((MaterialToolbar) this.toolBarBinding.store).setTitle(title);
                            ((MaterialToolbar) this.toolBarBinding.store).setNavigationOnClickListener(new ClickHandler(this, 20));
                            ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(getResources().getColor(R.color.modifier_b2));
                            ((MaterialToolbar) this.toolBarBinding.store).setElevation(0.0f);
                            SwitchRowBinding switchRowBinding2 = this.binding;
                            if (switchRowBinding2 != null) {
                                // The row held in second gets the trackpad title in white, and
                                // clicking its root opens the screen behind
                                // SettingsActivityLauncher.trackpadLauncher.
                                EntryRowBinding viewModelLazy = (EntryRowBinding) switchRowBinding2.second;
                                TextView textView = (TextView) viewModelLazy.label;
                                textView.setText(getString(R.string.trackpad_page_title));
                                textView.setTextColor(getResources().getColor(R.color.white));
                                ViewClicks.setOnClick((ConstraintLayout) viewModelLazy.root, SettingsActivityLauncher.trackpadLauncher);
                                SwitchRowBinding switchRowBinding3 = this.binding;
                                if (switchRowBinding3 != null) {
                                    // The row held in first gets the gesture settings title in
                                    // white, and clicking its root goes through
                                    // SettingsActivityLauncher.gestureLauncher.
                                    EntryRowBinding viewModelLazy2 = (EntryRowBinding) switchRowBinding3.first;
                                    TextView textView2 = (TextView) viewModelLazy2.label;
                                    textView2.setText(getString(R.string.gesture_settings_title));
                                    textView2.setTextColor(getResources().getColor(R.color.white));
                                    ViewClicks.setOnClick((ConstraintLayout) viewModelLazy2.root, SettingsActivityLauncher.gestureLauncher);
                                    // This is the only normal exit; every other path through
                                    // onCreate ends in a throw.
                                    return;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached when any findView above returned null; getResourceName turns the failing ID in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
