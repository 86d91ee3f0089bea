package app.glasses;

import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import kotlin.Unit;

/**
 * Saves one updated device through the view model's DeviceManager (launched in the view model's
 * scope when a general status brings the cu of a saved device).
 */
public final class SaveDeviceCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public int label;
    public final GlassesViewModel model;
    public final Device device;

    public SaveDeviceCoroutine(GlassesViewModel model, Device device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SaveDeviceCoroutine(this.model, this.device, continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((SaveDeviceCoroutine) create(o1, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            // updateDevice writes the device row; it may suspend on the database.
            if (this.model.deviceManager.updateDevice(this.device, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
