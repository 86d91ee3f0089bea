package pairing;

import app.pairing.ui.CompletionTask;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

/**
 * A search for the glasses of one series only.
 */
public final class SeriesTask extends CompletionTask {
    public final DeviceSeries series;

    public SeriesTask(DeviceSeries series) {
        this.series = series;
    }

    @Override
    public String toString() {
        return "SeriesTask(" + series + ")";
    }
}
