package cn.taltenex.mercury.widget.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import app.dialog3.DeviceDecisionAction;
import app.dialog3.DialogTypeContent;
import app.dialog3.DialogViewModelAction;
import app.dispatch.ActivityInjector;
import app.misc.LoginScreens;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.device.data.Device;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Reflection;

/**
 * Shows one dialog raised by an event (DialogLauncher), chosen by the "type" extra:
 * remove_unbound_device, low_memory_tip, bt_connect_request or legacy_account_glasses. Each
 * answer finishes the activity.
 */
public final class DialogActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public DialogActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 22));
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(DialogViewModel.class),
                new DialogViewModelAction(this, 4),
                new DialogViewModelAction(this, 3),
                new DialogViewModelAction(this, 5)
        );
    }

    public static DialogViewModel getViewModel(DialogActivity activity) {
        return (DialogViewModel) activity.viewModel.getValue();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The view models come from the Hilt view-model component (DialogViewModel takes injected arguments). */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.misc.FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        h.ComposeHelper.setContent(this, new F0.ComposableLambda(new DialogTypeContent(type, this, 1), 1541565900, true));
    }

    /**
     * Asks whether to forget a glasses entry that is no longer bound to this account: the labelled
     * button removes it, the close icon (ConfirmDialog's third argument) only dismisses.
     */
    public final void removeUnboundDeviceDialog(String address, Composer composer, int changed) {
        LoginScreens.ConfirmDialog(null, address,
                () -> { finish(); return kotlin.Unit.INSTANCE; },
                () -> { getViewModel(this).repository.deleteDevice(address); finish(); return kotlin.Unit.INSTANCE; },
                (x0.m_2) composer, 0);
    }

    // ConfirmDialog checks that its reason is not null; the dialogs without one pass "". The low-storage tip says why.
    public final void lowMemoryTipDialog(Composer composer, int changed) {
        LoginScreens.ConfirmDialog(null, getString(R.string.editor_insufficient_storage_space),
                () -> { finish(); return kotlin.Unit.INSTANCE; },
                () -> { finish(); return kotlin.Unit.INSTANCE; },
                (x0.m_2) composer, 0);
    }

    /**
     * Asks whether to let the glasses that sent a connect request connect: the labelled button
     * accepts, the close icon rejects.
     */
    public static void connectRequestDialog(DialogActivity activity, Device device, Composer composer, int changed) {
        LoginScreens.ConfirmDialog(device.getName(), device.getAddress(),
                new DeviceDecisionAction(activity, device, 0)::invoke,
                new DeviceDecisionAction(activity, device, 1)::invoke,
                (x0.m_2) composer, 0);
    }

    /**
     * Glasses still bound to an older account: the labelled button confirms rebinding, the close
     * icon (ConfirmDialog's third argument) cancels.
     */
    public final void legacyAccountDialog(Composer composer, int changed) {
        LoginScreens.ConfirmDialog(null, "",
                new DialogViewModelAction(this, 0)::invoke,
                new DialogViewModelAction(this, 1)::invoke,
                (x0.m_2) composer, 0);
    }
}
