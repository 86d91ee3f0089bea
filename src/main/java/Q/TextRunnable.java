package Q;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;

/**
 * A Runnable posted to a view, the int selecting the job. Job 9 (GeneralStatusCollector): the
 * remote control's brightness slider moves to the glasses' reported brightness (the slider sends
 * a new brightness back only when the user releases it).
 */
public final class TextRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int id;

    public TextRunnable(Object target, Object value, int id) {
        this.target = target;
        this.value = value;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 9: {
                RemoteControlActivity activity = (RemoteControlActivity) this.target;
                GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) this.value;
                activity.getBinding().sbMonitoringStatus.setProgress((float) status.getBrightness());
                return;
            }
            default:
                return;
        }
    }
}
