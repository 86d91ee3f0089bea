/*
 * Long-press handler whose id selects a debug action. Id 0 sends a command built by
 * AppContext.buildCommand through DebugLogger. Id 1 asks GlassesDebugCommands for glasses logcat,
 * and id 2 enables wireless adb through it.
 */
package app.me.screen;

import android.view.View;

import app.context.DebugLogger;
import app.context.AppContext;

import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.me.CheckUpdateActivity;

public final class DebugLongClick implements View.OnLongClickListener {

    /**
     * Any id other than 0, 1 or 2 falls to the default branch, which performs no debug action.
     */
    public final /* synthetic */ int $r8$classId;

    public DebugLongClick(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The unused static reads make sure the owning class is initialised first.
        switch (this.$r8$classId) {
            case 0: {
                int stable = CheckUpdateActivity.$stable;
                DebugLogger logger = DebugLogger.INSTANCE;
                DebugLogger.send(0, AppContext.buildCommand(1044, null));
                // Returning true marks the long press as consumed, so the view does not also treat
                // it as a click; every branch returns true.
                return true;
            }
            case 1: {
                int stable = CheckUpdateActivity.$stable;
                GlassesDebugCommands.INSTANCE.triggerGlassLogcat();
                return true;
            }
            case 2: {
                int stable = CheckUpdateActivity.$stable;
                GlassesDebugCommands.INSTANCE.enableWirelessAdb();
                return true;
            }
            default: {
                int stable = MainActivity.$stable;
                return true;
            }
        }
    }
}
