/*
 * Sends gyroscope readings from one of two activities to the BLE response pipeline in batches.
 * type 0 sums readings into a RemoteControlActivity's tilt fields. Any other type sums them into a
 * TouchPanelActivity's fields, but only while its mode is 1. In both cases each event adds its
 * three axis values to running sums. Once 25 ms have passed since the last send, a TouchResponse
 * with the sums and a new id is pushed and the sums return to zero. onAccuracyChanged only checks
 * its argument for null.
 */
package app.zalvalix.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.TouchResponse;
import cn.taltenex.mercury.main.TouchPanelActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TouchSensorListener implements SensorEventListener {
    public final int type;
    /**
     * Cast to RemoteControlActivity for type 0 and to TouchPanelActivity otherwise; a mismatched
     * pair throws ClassCastException on the first gyroscope event.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public TouchSensorListener(androidx.appcompat.app.AppCompatActivity activity, int i4) {
        this.type = i4;
        this.target = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i4) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(sensor, "sensor");
                return;
            default:
                Intrinsics.checkNotNullParameter(sensor, "sensor");
                return;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(sensorEvent, "event");
                // Type 4 is the gyroscope; readings are summed and sent at most every 25 ms.
                if (sensorEvent.sensor.getType() == 4) {
                    RemoteControlActivity remoteControlActivity = (RemoteControlActivity) this.target;
                    remoteControlActivity.tiltX += sensorEvent.values[0];
                    remoteControlActivity.tiltY += sensorEvent.values[1];
                    remoteControlActivity.tiltZ += sensorEvent.values[2];
                    // A negative lastEventTime means nothing has been sent yet, so the first event
                    // sets it to now and the first push waits a full 25 ms. If the first event
                    // arrives at t=1000, events up to 1024 only add to the sums, and the event at
                    // 1025 sends and resets the time to 1025.
                    if (remoteControlActivity.lastEventTime < 0L) {
                        remoteControlActivity.lastEventTime = System.currentTimeMillis();
                    }
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // The gap is measured between event arrivals, not by a timer, so if events
                    // stop, the sums gathered since the last send stay unsent until another event
                    // comes.
                    if (jCurrentTimeMillis - remoteControlActivity.lastEventTime >= 25L) {
                        remoteControlActivity.lastEventTime = jCurrentTimeMillis;
                        TouchResponse touchResponse = new TouchResponse(4, remoteControlActivity.tiltX, remoteControlActivity.tiltY, remoteControlActivity.tiltZ);
                        touchResponse.setId(remoteControlActivity.getNextCounterValue());
                        BleResponsePipeline.INSTANCE.push(touchResponse);
                        // The sums are reset only after the push, so each TouchResponse carries
                        // the total change since the one before it.
                        remoteControlActivity.tiltX = 0.0f;
                        remoteControlActivity.tiltY = 0.0f;
                        remoteControlActivity.tiltZ = 0.0f;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(sensorEvent, "event");
                if (sensorEvent.sensor.getType() == 4) {
                    TouchPanelActivity touchPanelActivity = (TouchPanelActivity) this.target;
                    // Outside mode 1 the readings are dropped entirely, neither summed nor used
                    // for timing.
                    if (touchPanelActivity.mode == 1) {
                        touchPanelActivity.startX += sensorEvent.values[0];
                        touchPanelActivity.startY += sensorEvent.values[1];
                        // The third axis is summed into threshold, in the same way tiltZ is used
                        // in the other branch.
                        touchPanelActivity.threshold += sensorEvent.values[2];
                        if (touchPanelActivity.lastEventTime < 0L) {
                            touchPanelActivity.lastEventTime = System.currentTimeMillis();
                        }
                        long jCurrentTimeMillis2 = System.currentTimeMillis();
                        if (jCurrentTimeMillis2 - touchPanelActivity.lastEventTime >= 25L) {
                            touchPanelActivity.lastEventTime = jCurrentTimeMillis2;
                            TouchResponse touchResponse2 = new TouchResponse(4, touchPanelActivity.startX, touchPanelActivity.startY, touchPanelActivity.threshold);
                            touchResponse2.setId(touchPanelActivity.nextSequenceId());
                            BleResponsePipeline.INSTANCE.push(touchResponse2);
                            touchPanelActivity.startX = 0.0f;
                            touchPanelActivity.startY = 0.0f;
                            touchPanelActivity.threshold = 0.0f;
                        }
                    }
                }
                return;
        }
    }
}
