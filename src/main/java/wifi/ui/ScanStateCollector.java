/*
 * Decides, on each scanning-flag emission, whether to call the fragment's onProcessed. invoke
 * creates a fresh instance holding the value and runs invokeSuspend at once. invokeSuspend
 * combines that flag with the view model's current wifiEnabled value and the fragment's wifiList.
 */
package wifi.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import timber.log.Timber;
import kotlin.Unit;

public final class ScanStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final GlassesWifiFragment fragment;

    public boolean scanning;

    public ScanStateCollector(GlassesWifiFragment glassesWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScanStateCollector scanStateCollector = new ScanStateCollector(this.fragment, continuation);
        scanStateCollector.scanning = ((Boolean) value).booleanValue();
        return scanStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuationArgument) {
        boolean scanningValue = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) continuationArgument;
        Boolean boxedScanning = Boolean.valueOf(scanningValue);
        GlassesWifiFragment glassesWifiFragment = this.fragment;
        ScanStateCollector scanStateCollector = new ScanStateCollector(glassesWifiFragment, continuation);
        scanStateCollector.scanning = boxedScanning.booleanValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        scanStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean scanningValue = this.scanning;
        Timber.d(strings.StringUtils.format("*** scanState state change:", scanningValue));
        GlassesWifiFragment glassesWifiFragment = this.fragment;
        // wifiEnabled is read as it is at this moment, not collected, so a change to it alone does
        // not rerun this check; its value must be a non-null Boolean.
        boolean wifiEnabled = ((Boolean) glassesWifiFragment.getViewModel().wifiEnabled.getValue()).booleanValue();
        // Example: Wi-Fi on, scanning and an empty list make all three tests false, so onProcessed
        // is skipped; once scanning turns false, or Wi-Fi is off, or any network is listed,
        // onProcessed runs.
        if (!wifiEnabled || !scanningValue || !glassesWifiFragment.wifiList.isEmpty()) {
            glassesWifiFragment.onProcessed();
        }
        return Unit.INSTANCE;
    }
}
