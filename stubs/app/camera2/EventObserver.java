// Stand-in for the mobile_scanner Flutter plugin's event-channel handler under an invented name: keeps the sink it was given.
package app.camera2;

import io.flutter.plugin.common.EventChannel;

public class EventObserver implements EventChannel.StreamHandler {
    public EventChannel.EventSink eventSink;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }
}
