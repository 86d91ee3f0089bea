/*
 * Coroutine block that takes a GeneralSettings value and publishes it as the current value of the
 * MarsGestureViewModel's generalSettingsState. invoke casts the incoming argument, lets create
 * copy it into a fresh instance, and runs invokeSuspend once with Unit. Because that step does not
 * suspend, observers of generalSettingsState see the new value before invoke returns.
 */
package app.gesture.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

public final class GeneralSettingsSaveContinuation extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the argument given to create until invokeSuspend reads it; it stays null on an
     * instance built only through the constructor.
     */
    public Object settings;
    public final MarsGestureViewModel model;

    public GeneralSettingsSaveContinuation(MarsGestureViewModel marsGestureViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = marsGestureViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The view model is passed on, so every copy writes to the same state holder.
        GeneralSettingsSaveContinuation generalSettingsSaves = new GeneralSettingsSaveContinuation(model, continuation);
        generalSettingsSaves.settings = obj;
        return generalSettingsSaves;
    }

    @Override
    public final Object invoke(Object settings, Object continuation) {
        // An argument that is not a GeneralSettings fails here with ClassCastException before any
        // state changes.
        GeneralSettingsSaveContinuation generalSettingsSaves = (GeneralSettingsSaveContinuation) create((GeneralSettingsRequest.GeneralSettings) settings, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        generalSettingsSaves.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralSettingsRequest.GeneralSettings generalSettingsSave = (GeneralSettingsRequest.GeneralSettings) this.settings;
        // Setting the value replaces the previous settings wholesale; there is no merge with what
        // was stored before.
        model.generalSettingsState.setValue(generalSettingsSave);
        return Unit.INSTANCE;
    }
}
