/*
 * Hosts the login screen as Compose content and takes part in component injection. An
 * ActivityInjector is registered in the constructor as a context-available listener, so it runs
 * during the super.onCreate call in injectThenCreate. componentManager creates one
 * ComponentManager per activity on demand, and generatedComponent and injectThenCreate both go
 * through it. The default view model factory is wrapped by FragmentFactoryHelper. Pressing back
 * moves the task to the background, and onDestroy clears the creation extras held by
 * savedStateHolder.
 */
package cn.taltenex.mercury.account.login;

import androidx.lifecycle.ViewModelLazy;
import app.component.ComponentManager;
import app.component.ExtrasHolder;
import app.component.api.GeneratedComponentApplication;
import app.component.api.GeneratedComponentOwner;
import app.compose.activity.ComposeHelper;
import F0.ComposableLambda;
import app.dialog4.BaseActivity;
import app.dispatch.ActivityInjector;
import app.misc.FragmentFactoryHelper;
import app.misc.SystemWindowUtils;
import kotlin.jvm.internal.Reflection;
import app.text.TextLines;

import account.login.coroutines.ActivityViewModelSource;
import account.login.coroutines.LoginActivityContent;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

/**
 * Login screen; back sends the task to the background instead of closing it.
 */
public final class LoginActivity extends BaseActivity implements GeneratedComponentOwner {
    
    public static final int INITIAL_VALUE = 0;
    
    public TextLines binding;
    
    public ExtrasHolder savedStateHolder;
    
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public final ViewModelLazy viewModel$delegate;
    
    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a fully built manager visible to other
        // threads, and the second check inside the lock stops two racing threads from each
        // creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
    
    public LoginActivity() {
        this.addOnContextAvailableListener(new ActivityInjector(this, 13));
        ActivityViewModelSource activityViewModelSource = new ActivityViewModelSource(this, 0);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ActivityViewModelSource(this, 1), activityViewModelSource, new ActivityViewModelSource(this, 2));
    }
    
    /**
     * Stands in for a direct super.onCreate. After calling it, and only when the application is a
     * GeneratedComponentApplication, it keeps the component's ExtrasHolder and fills it with the
     * default view model creation extras if hasExtras reports true.
     */
    public final void injectThenCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentApplication) {
            this.savedStateHolder = this.componentManager().extrasHolder();
            if (this.savedStateHolder.hasExtras()) {
                this.savedStateHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * 返回键不关闭页面，只把任务移到后台。
     */
    @Override
    public final void onBackPressed() {
        // true moves the task even when this activity is not its root; the activity is not
        // finished and stays in the back stack.
        this.moveTaskToBack(true);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.injectThenCreate(savedInstanceState);
        SystemWindowUtils.setDecorFitsSystemWindows(this.getWindow(), false);
        LoginActivityContent content = new LoginActivityContent(this, 1);
        ComposeHelper.setContent(this, new ComposableLambda(content, 465248316, true));
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder stays null when the application is not a GeneratedComponentApplication,
        // so the extras are only cleared when a holder was set.
        ExtrasHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }
}
