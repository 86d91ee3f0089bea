// Stand-in for the record Flutter plugin's RecorderRecordStreamHandler (outside code): the sink of recorded
// PCM buffers.
package streams;

import io.flutter.plugin.common.EventChannel;

public class DataStreamHandler implements EventChannel.StreamHandler {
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
