/*
 * Suspend block that reacts to a navigation destination: when it is the pair destination and the
 * general status already carries a non-empty device name, it shows a confirm dialog saying the
 * glasses are already paired. create stores the incoming destination in L$0, invoke builds a fresh
 * instance through create and runs it at once, and invokeSuspend reads L$0 back. It never
 * suspends, so invoke always returns Unit.
 */
package app.glasses;

import androidx.fragment.app.FragmentActivity;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import app.camera.StringHelper;
import app.connection2.NavDestination;
import app.connection2.PairDestination;
import app.dialog2.ConfirmDialog2;
import app.misc2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceNameDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the NavDestination passed to create; read once in invokeSuspend.
     */
    public Object L$0;
    public final X2GlassesFragment fragment;

    public DeviceNameDialogCollector(X2GlassesFragment x2GlassesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = x2GlassesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceNameDialogCollector deviceNameDialogCollector = new DeviceNameDialogCollector(this.fragment, continuation);
        deviceNameDialogCollector.L$0 = obj;
        return deviceNameDialogCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so every destination value gets its own L$0.
        DeviceNameDialogCollector deviceNameDialogCollector = (DeviceNameDialogCollector) create((NavDestination) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        deviceNameDialogCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NavDestination navDestination = (NavDestination) this.L$0;
        if (PairDestination.INSTANCE.equals(navDestination)) {
            GeneralStatusRepository generalStatusRepository = GeneralStatusRepository.INSTANCE;
            // Reads the current status value without waiting; a null status, or a null or empty
            // name, leaves the dialog unshown.
            GeneralStatusRequest.GeneralStatus generalStatus = generalStatusRepository.getGeneralStatus().getValue();
            String name = generalStatus != null ? generalStatus.getDeviceName() : null;
            if (name != null && name.length() > 0) {
                final X2GlassesFragment fragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is detached at that
                // moment.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                String string = fragment.getString(R.string.glasses_already_paired_title);
                // The subtitle joins the device name, two spaces and the localized already-paired
                // text, for example the name Foo gives "Foo  " followed by that text.
                String subtitle = StringHelper.concat(name, "  ", fragment.getString(R.string.glasses_already_paired));
                String string2 = fragment.getString(R.string.action_ok);
                // SetupStepFunction.stepSix and 258 are passed through as given; only the title,
                // subtitle and OK text come from this block.
                new ConfirmDialog2(activity, string, subtitle, string2, null, SetupStepFunction.stepSix, null, 258).show();
            }
        }
        return Unit.INSTANCE;
    }
}
