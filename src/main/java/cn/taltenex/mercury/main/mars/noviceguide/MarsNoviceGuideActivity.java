/*
 * Hosts the novice guide screen. The constructor registers an injector on context availability and
 * sets up a lazily built view model. onCreate first runs injectOnCreate, which calls
 * super.onCreate and, inside a ComponentApplication, copies the default creation extras into a
 * shared holder when asked. It then inflates a frame layout, stores the "type" extra as the view
 * model's source, and launches a coroutine in the lifecycle scope. onDestroy clears the extras
 * from the holder again.
 */
package cn.taltenex.mercury.main.mars.noviceguide;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseActivity;

import collections.CollectionUtils2;

import component.ComponentApplication;
import component.GeneratedComponentOwner;

import coroutine.CoroutineLauncher;

import app.dispatch.ActivityInjector;

import mars.noviceguide.coroutines.NoviceGuideActivityLambda;
import mars.noviceguide.coroutines.NoviceGuideFragment;
import mars.noviceguide.coroutines.RepeatOnStartedCoroutine;

import inject.ComponentManager;
import inject.ExtrasHolder;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.misc.FragmentFactoryHelper;
import cn.taltenex.mercury.R;

public final class MarsNoviceGuideActivity extends BaseActivity implements GeneratedComponentOwner {
    /** The Compose compiler's stability flag ($stable), read by the lambdas of this screen. */
    public static final int defaultValue = 8;

    /**
     * Holder obtained from the component manager. It receives this activity's creation extras and
     * is cleared in onDestroy.
     */
    public ExtrasHolder viewModelBridge;
    /**
     * volatile, so that the unlocked first check in componentManager sees a fully built instance.
     */
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Double-checked locking creates at most one ComponentManager even when threads call at the
     * same time, and later calls skip the lock.
     */
    @Override
    public final ComponentManager componentManager() {
        if (componentManagerCache == null) {
            final Object obj = componentLock;
            synchronized (obj) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    public MarsNoviceGuideActivity() {
        // Registered in the constructor, because a context-available listener must be added before
        // the context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 14));

        NoviceGuideActivityLambda factoryProducer = new NoviceGuideActivityLambda(this, 1);
        final KClass kClass = Reflection.getOrCreateKotlinClass(MarsNoviceGuideViewModel.class);
        NoviceGuideActivityLambda storeProducer = new NoviceGuideActivityLambda(this, 2);
        NoviceGuideActivityLambda extrasProducer = new NoviceGuideActivityLambda(this, 3);

        // Nothing is built yet. The view model is created on the first getViewModel call from the
        // store, factory and extras producers.
        this.viewModelDelegate = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        // Each list holds two new fragment instances created with the activity.
        this.primaryItems = CollectionUtils2.listOf(new NoviceGuideFragment[]{new NoviceGuideFragment(), new NoviceGuideFragment()});
        this.secondaryItems = CollectionUtils2.listOf(new NoviceGuideFragment[]{new NoviceGuideFragment(), new NoviceGuideFragment()});
    }

    public final MarsNoviceGuideViewModel getViewModel() {
        return (MarsNoviceGuideViewModel) this.viewModelDelegate.getValue();
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        // super.onCreate runs here, so onCreate must call this method first and must not call
        // super.onCreate itself.
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Outside a ComponentApplication the holder stays null and no extras are copied.
        if (application instanceof ComponentApplication) {
            viewModelBridge = componentManager().extrasHolder();
            if (viewModelBridge.getNeedsExtras()) {
                viewModelBridge.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped together with this activity.
        return FragmentFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final List primaryItems;
    public final List secondaryItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.mars_novice_guide_activity, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        this.setContentView((FrameLayout) rootView);
        final String stringExtra = getIntent().getStringExtra("type");
        // This first getViewModel call creates the view model. String.valueOf turns a missing
        // "type" extra into the text "null", which replaces the default source.
        getViewModel().source = String.valueOf(stringExtra);
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RepeatOnStartedCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = viewModelBridge;
        if (holder != null) {
            // Drops this activity's extras from the shared holder once the activity is gone.
            holder.creationExtras = null;
        }
    }
}
