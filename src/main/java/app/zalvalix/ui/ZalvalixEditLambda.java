/*
 * Index 0 hands a new DismissProgressJob to ye.A_2.w along with androidx.lifecycle.f0_2.i(self), 1
 * resets the transfer state and reloads, 2 calls checkBluetoothAndConnect, and 3, 4 and any other
 * index return the default ViewModel factory, store and creation extras respectively. Only indexes
 * 0 to 2 return Unit.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import app.lorromex.PrompterSettings;
import app.glass.PrompterMessageRouter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback for ZalvalixEditActivity. The index value selects the action.
 */
public final class ZalvalixEditLambda extends Lambda implements me.a_2 {
    public final int index;
    public final ZalvalixEditActivity activity;
    public ZalvalixEditLambda (ZalvalixEditActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        ZalvalixEditActivity self = activity;
        switch (index) {
            case 0:
                unit = Unit.INSTANCE;
                ye.A_2.w(androidx.lifecycle.f0_2.i(self), null, null, new DismissProgressJob(self, null), 3);
                return unit;
            case 1:
                unit = Unit.INSTANCE;
                // Runs in a fixed order: the transfer id in the settings is set to -1 first, then
                // the panel is hidden and initial data reloaded, and
                // PrompterMessageRouter.stopTransfer(false) runs last.
                PrompterSettings.INSTANCE.setFileTransferId(-1L);


                int defaultFlags = ZalvalixEditActivity.DEFAULT_FLAGS;
                self.hidePanel();
                ZalvalixEditActivity.loadInitialData(self);
                PrompterMessageRouter.stopTransfer(false);
                return unit;
            case 2:
                unit = Unit.INSTANCE;

                int defaultFlags_ = ZalvalixEditActivity.DEFAULT_FLAGS;
                self.checkBluetoothAndConnect();
                return unit;
            case 3:
                return self.getDefaultViewModelProviderFactory();
            case 4:
                return self.getViewModelStore();
            default:
                return self.getDefaultViewModelCreationExtras();
        }
    }
}
