/*
 * Base activity that creates one Jc.b_2 component manager per instance on first use and routes
 * generatedComponent through it. On creation, when the application implements Lc.b_2, it takes a
 * Jc.j_2 holder from that manager and, if the holder's a() check passes, stores the default
 * view-model creation extras on it. onDestroy sets that stored field back to null. The constructor
 * registers an ActivityInjector to run once the context becomes available.
 */
package app.glasses.ui;

import android.app.Application;
import android.os.Bundle;

import app.dialog4.SingleFragmentActivity;
import app.dispatch.ActivityInjector;

import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;

public abstract class GeneratedActivityBase extends SingleFragmentActivity implements Lc.c_2 {
    public Jc.j_2 viewModelComponent;
    public volatile Jc.b_2 componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Jc.b_2 componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Jc.b_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public GeneratedActivityBase() {
        // The cast requires the runtime object to be a GeneralStatusActivity; constructing any
        // other subclass throws ClassCastException here.
        addOnContextAvailableListener(new ActivityInjector((GeneralStatusActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application app = getApplication();
        if (app instanceof Lc.b_2) {
            Jc.j_2 holder = componentManager().b();
            this.viewModelComponent = holder;
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Jc.j_2 viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            viewModelComponent.a = null;
        }
    }
}
