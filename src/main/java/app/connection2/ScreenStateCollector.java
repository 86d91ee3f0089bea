/*
 * Applies screen on/off reports carried in Bluetooth state data to the touch panel activity.
 * create stores the state on a fresh instance, and invoke runs it once. Only the exact string
 * "ScreenOff" counts as off and clears isActive; any other value, null included, sets isActive.
 * When the activity's mode is 1 the controls are also dimmed or restored to match, while in other
 * modes only the flag changes.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.BluetoothStateData;
import cn.taltenex.mercury.main.TouchPanelActivity;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ScreenStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object state;
    public final TouchPanelActivity activity;

    public ScreenStateCollector(TouchPanelActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(activity, continuation);
        screenStateCollector.state = value;
        return screenStateCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScreenStateCollector screenStateCollector = (ScreenStateCollector) create((BluetoothStateData) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        screenStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // The literal is the receiver of equals, so a null getScreenOn() gives false and is
        // handled as screen on instead of throwing.
        boolean screenOff = "ScreenOff".equals(((BluetoothStateData) state).getScreenOn());
        TouchPanelActivity touchPanelActivity = this.activity;
        if (screenOff) {
            touchPanelActivity.isActive = false;
            // Dimming is tied to mode 1; in mode 0, for example, the controls stay as they are.
            if (touchPanelActivity.mode == 1) {
                touchPanelActivity.dimControls();
            }
        } else {
            touchPanelActivity.isActive = true;
            if (touchPanelActivity.mode == 1) {
                touchPanelActivity.restoreControls();
            }
        }
        return Unit.INSTANCE;
    }
}
