/*
 * Updates the glasses status line on the settings screen for each GeneralStatus emitted. It first
 * logs the value with the fragment's hash code, then sets the status text to a notice message when
 * the status reports a notice, or to an OK message otherwise. Each emission is handled on a fresh
 * copy made by create, without suspending.
 */
package app.glasses.settings;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.ResultChecks;
import app.relay.GlassesSettingsBinding;
import common.ContentBinding;

public final class StatusUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlassesSettingsFragment owner;
    public Object status;

    public StatusUpdateCollector(GlassesSettingsFragment generalSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = generalSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusUpdateCollector statusUpdateCollector = new StatusUpdateCollector(this.owner, continuation);
        statusUpdateCollector.status = obj;
        return statusUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusUpdateCollector) create((GeneralStatusRequest.GeneralStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.status;
        GlassesSettingsFragment generalSettingsFragment = this.owner;
        generalSettingsFragment.getClass();
        zf.b_2 logger = zf.d_2.a;
        // The hash code tells log lines from different fragment instances apart, and a null status
        // prints as "null" in the message.
        int hashCode = generalSettingsFragment.hashCode();
        logger.a("updateStatus() -- " + hashCode + " --> " + generalStatus);
        GlassesSettingsBinding glassesSettingsBinding = generalSettingsFragment.binding;
        // The binding must be set before any emission is handled, or
        // UninitializedPropertyAccessException is thrown after the log line has already been
        // written.
        if (glassesSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null status counts as no notice and shows the OK text; only a status whose getNotice
        // is true gives the notice string.
        boolean notice = generalStatus != null ? generalStatus.getNotice() : false;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ((ContentBinding) glassesSettingsBinding.contentBinding).statusText;
        // Every emission makes the line visible, and nothing here hides it.
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(generalSettingsFragment.getString(notice ? R.string.x3_info_screen_glasses_status_notice : R.string.x3_info_screen_glasses_status_ok));
        return Unit.INSTANCE;
    }
}
