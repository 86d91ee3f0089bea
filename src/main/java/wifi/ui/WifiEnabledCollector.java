/*
 * Mirrors each emitted Wi-Fi enabled flag onto the switch in GlassesWifiFragment's switch row.
 * Each emission gets a fresh instance from create, which unboxes the Boolean into enabled.
 * invokeSuspend then sets the switch without suspending.
 */
package wifi.ui;

import androidx.appcompat.widget.SwitchCompat;

import app.content.ContentBinding;

import timber.log.Timber;

import app.strings.StringUtils;

import kotlin.ResultKt;

import app.query.SwitchRowBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WifiEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed copy of the emitted value; false until create sets it.
     */
    public boolean enabled;
    public final GlassesWifiFragment fragment;

    public WifiEnabledCollector(GlassesWifiFragment glassesWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WifiEnabledCollector wifiEnabledCollector = new WifiEnabledCollector(this.fragment, continuation);
        // The emitted value must be a non-null Boolean, since unboxing null throws
        // NullPointerException.
        wifiEnabledCollector.enabled = ((Boolean) obj).booleanValue();
        return wifiEnabledCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        return ((WifiEnabledCollector) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        Timber.d(StringUtils.concat("*** wifiEnabledState state change:", isEnabled));
        ContentBinding binding = this.fragment.binding;
        // Setting the switch from code also fires any checked-change listener on it when the state
        // differs. If binding has not been assigned, this throws
        // UninitializedPropertyAccessException instead.
        if (binding != null) {
            ((SwitchCompat) binding.switchRow.switchView).setChecked(isEnabled);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
