/*
 * Switches the touch panel activity's mode in response to touch requests. create stores the
 * request on a fresh instance, and invoke runs it once. Type 110 switches to mode 0. Type 111
 * switches to mode 1 and, the first time only, opens the touch panel guide, recording that under
 * the "touch_panel_guide_show" preference. Other types are ignored.
 */
package app.connection2;

import android.content.Intent;
import android.content.SharedPreferences;

import cn.taltenex.mercury.connectivity.TouchRequest;
import cn.taltenex.mercury.main.TouchPanelActivity;
import cn.taltenex.mercury.main.TouchPanelGuideActivity;

import app.misc2.N2_2;
import app.prefs.AppPreferences;
import kotlin.Unit;

public final class TouchRequestHandler2 extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object request;
    public final TouchPanelActivity activity;

    public TouchRequestHandler2(TouchPanelActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TouchRequestHandler2 touchRequestHandler2 = new TouchRequestHandler2(activity, continuation);
        touchRequestHandler2.request = value;
        return touchRequestHandler2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TouchRequestHandler2 touchRequestHandler2 = (TouchRequestHandler2) create((TouchRequest) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        touchRequestHandler2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int type = ((TouchRequest) request).getType();
        TouchPanelActivity touchPanelActivity = this.activity;
        // Any type other than 110 or 111, for example 112, falls through without changing
        // anything.
        if (type != 110) {
            if (type == 111) {
                int enterState = TouchPanelActivity.ENTER_STATE;
                touchPanelActivity.switchMode(1, true);
                SharedPreferences preferences = AppPreferences.preferences;
                // The flag defaults to false, so the guide opens on the first 111 request after
                // install or after the preferences are cleared.
                if (!preferences.getBoolean("touch_panel_guide_show", false)) {
                    // apply updates the in-memory value at once and writes to disk in the
                    // background, so a second 111 request already reads true and does not open the
                    // guide again.
                    preferences.edit().putBoolean("touch_panel_guide_show", true).apply();
                    touchPanelActivity.startActivity(new Intent(touchPanelActivity, TouchPanelGuideActivity.class));
                }
            }
        } else {
            int enterState = TouchPanelActivity.ENTER_STATE;
            touchPanelActivity.switchMode(0, true);
        }
        return Unit.INSTANCE;
    }
}
