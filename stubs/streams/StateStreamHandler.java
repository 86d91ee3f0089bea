// Stand-in for the record Flutter plugin's RecorderStateStreamHandler (outside code): the sink of recorder
// states and errors.
package streams;

import io.flutter.plugin.common.EventChannel;

public class StateStreamHandler implements EventChannel.StreamHandler {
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
