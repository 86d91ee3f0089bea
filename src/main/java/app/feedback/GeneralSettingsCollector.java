/*
 * Collects general settings reported by the connected device into the feedback fragment. create
 * stores each emitted GeneralSettings in settings, invoke builds that instance and runs it, and
 * invokeSuspend copies the firmware version, OS version and device type into the fragment's
 * contactName, contactEmail and contactExtra fields. The copy is skipped while deviceName equals
 * the "no device" string resource, so the fields keep their earlier values in that case.
 */
package app.feedback;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;
    public final FeedbackFragment fragment;

    public GeneralSettingsCollector(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        GeneralSettingsCollector feedbackFragment = new GeneralSettingsCollector(this.fragment, continuation);
        feedbackFragment.settings = object;
        return feedbackFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GeneralSettingsCollector)this.create((GeneralSettingsRequest.GeneralSettings)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // settings is set only in create, so this cast works on instances built through invoke and
        // create, not on the template instance.
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings)this.settings;
        FeedbackFragment feedbackFragment = this.fragment;
        // Intrinsics.areEqual is null-safe, so a null deviceName counts as different from the
        // resource string and the copy still happens.
        if (!Intrinsics.areEqual(feedbackFragment.deviceName, feedbackFragment.getString(R.string.feedback_no_device))) {
            feedbackFragment.contactName = generalSettings.getFirmwareVersion();
            feedbackFragment.contactEmail = generalSettings.getOsVersion();
            feedbackFragment.contactExtra = generalSettings.getDeviceType();
        }
        return Unit.INSTANCE;
    }
}
