/*
 * Records the type of each given device in the "pair_list" string of the "ai_settings"
 * preferences, adding a type only when it is not already present. invoke builds a fresh copy
 * through create, runs invokeSuspend straight away and returns Unit. Each pass of the loop reads
 * the stored string again, so a type written earlier from the same list is seen by later passes.
 */
package app.connection2;

import android.content.Context;
import android.content.SharedPreferences;

import app.camera.StringHelper;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.AiViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.misc2.N2_2;

import java.util.Collection;
import java.util.List;

// 将设备类型追加保存到SharedPreferences的配对列表
public final class DeviceSettingsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List devices;
    public final AiViewModel model;

    public DeviceSettingsSaver(List list, AiViewModel aiViewModel, Continuation continuation) {
        super(2, continuation);
        this.devices = list;
        this.model = aiViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceSettingsSaver(this.devices, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the new instance receives the same devices
        // and model.
        DeviceSettingsSaver saver = (DeviceSettingsSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);

        List<Device> list = this.devices;
        AiViewModel vm = this.model;
        // An empty list writes nothing.
        for (Device device : list) {
            String deviceType = device.getType().getValue();

            Context context = vm.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceType, "newValue");

            SharedPreferences pref = context.getSharedPreferences("ai_settings", Context.MODE_PRIVATE);

            Intrinsics.checkNotNullExpressionValue(pref, "getSharedPreferences(...)");

            // apply updates the in-memory values at once, so this read sees types added on earlier
            // passes even before they reach disk.
            String current = pref.getString("pair_list", "");

            // When the value is empty or missing, the type becomes the whole value; for example,
            // "" with type "X" stores "X".
            if (current == null || current.length() == 0) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("pair_list", deviceType).apply();
            } else {
                // The stored value is handed to the helper with a comma separator, and each part
                // it yields is compared with the type by equality.
                Iterable parts = (Iterable) we.g_2.K(current, new String[]{","});
                boolean contains = false;
                // If the parts form an empty collection, the loop is skipped and contains stays
                // false.
                if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                    for (String part : (Iterable<String>) parts) {
                        if (Intrinsics.areEqual(part, deviceType)) {
                            contains = true;
                            break;
                        }
                    }
                }

                if (!contains) {
                    // This point is only reached when no part matched, so a type that is already
                    // listed is never appended twice.
                    String newValue = StringHelper.joinThree(current, ",", deviceType);

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("pair_list", newValue).apply();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
