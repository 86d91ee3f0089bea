/*
 * Hosts the phone-number login screen, whose content comes from KuGouPhoneLoginComposeLambda. The
 * constructor registers an ActivityInjector to run once the context is available. onCreate runs
 * setupSavedStateHolder, which calls super.onCreate and stores the holder when the application is
 * an Lc.b_2. componentManager builds its manager at most once under managerLock, and onDestroy
 * clears the holder's stored extras.
 */
package cn.taltenex.mercury.main.mars.stream;

import app.dispatch.ActivityInjector;

import Jc.j_2;

import Lc.c_2;

import app.login.ui.KuGouPhoneLoginComposeLambda;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.dialog4.BaseActivity;

import app.misc.v4_2;

public final class KuGouPhoneLoginActivity extends BaseActivity implements c_2 {
    public j_2 savedStateHolder;

    public volatile Jc.b_2 manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public KuGouPhoneLoginActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    public final void setupSavedStateHolder(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof Lc.b_2) {
            j_2 holder = componentManager().b();
            this.savedStateHolder = holder;
            if (holder.a()) {
                this.savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Jc.b_2 componentManager() {
        // Double-checked locking on the volatile manager: the inner check stops a second Jc.b_2
        // from being built by a thread that waited on managerLock.
        if (this.manager == null) {
            synchronized (this.managerLock) {
                if (this.manager == null) {
                    this.manager = new Jc.b_2(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return v4_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        // Back moves the whole task to the background in place of finishing, so the activity and
        // its entered state stay alive for the next return.
        moveTaskToBack(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first because it contains the super.onCreate call.
        setupSavedStateHolder(bundle);
        KuGouPhoneLoginComposeLambda kuGouPhoneLoginComposeLambda = new KuGouPhoneLoginComposeLambda(this, 1);
        h.c_2.a(this, new F0.c_2(kuGouPhoneLoginComposeLambda, 1605759976, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application was not an Lc.b_2, so the check avoids dereferencing an unset
        // holder.
        j_2 holder = this.savedStateHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
