/*
 * Hosts FeedbackFragment in R.id.container and passes it the "cacheJson" string from the launching
 * intent. The component manager is created once, lazily, with double-checked locking on
 * componentManagerLock, and it supplies generatedComponent. An extras holder is created in
 * injectOnCreate when the application is a GeneratedComponentApplication. When ready, it receives
 * the default view-model creation extras, which onDestroy clears again.
 */
package cn.taltenex.mercury.main.me.feedback;

import app.dispatch.ActivityInjector;

import component.ComponentManager;
import component.ExtrasHolder;

import generated.GeneratedComponentOwner;
import generated.GeneratedComponentApplication;

import app.dialog4.BaseActivity;

import app.feedback.FeedbackFragment;

import app.misc.FragmentFactoryHelper;
import app.misc.WindowUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModelProvider;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FeedbackActivity extends BaseActivity implements GeneratedComponentOwner {
    public ExtrasHolder extrasHolder;
    /**
     * Volatile so that a manager written inside the lock is seen by threads that take the unlocked
     * fast path.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FeedbackActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 20));
        // Class references of the screen's view models; the results are not used.
        Reflection.getOrCreateKotlinClass(FeedbackViewModel.class);
        Reflection.getOrCreateKotlinClass(MarsGlassesViewModel.class);
    }

    @Override
    public final ComponentManager componentManager() {
        if (cachedComponentManager == null) {
            Object synchronizedLock = componentManagerLock;
            synchronized (synchronizedLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and fills the extras holder before the layout and the fragment are
        // set up.
        injectOnCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        WindowUtils.configure(this, false);
        // This is null when the intent lacks the extra, and the fragment then receives a null
        // cacheJson.
        String cacheJson = getIntent().getStringExtra("cacheJson");
        FeedbackFragment f = new FeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putString("cacheJson", cacheJson);
        f.setArguments(arguments);
        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        a_2 transaction = new a_2(fm);
        transaction.e(R.id.container, f, null);
        transaction.i(true, true);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models created through this activity's default factory go through
        // FragmentFactoryHelper.wrap.
        return FragmentFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder2 = this.extrasHolder;
        if (extrasHolder2 != null) {
            // Drops the extras reference so the holder no longer keeps them after the activity is
            // gone.
            extrasHolder2.extras = null;
        }
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentApplication
                && (this.extrasHolder = componentManager().createExtrasHolder()).isReady()) {
            this.extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }
}
