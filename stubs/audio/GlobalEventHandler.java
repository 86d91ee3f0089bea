// Stand-in for the audioplayers Flutter plugin's EventHandler (outside code, no registry serves it): send(event,
// arguments) hands the arguments, with "event" set to the event name, to the Flutter event sink.
package audio;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

public class GlobalEventHandler {
    public EventChannel.EventSink eventSink;

    public void send(String event, Map arguments) {
        EventChannel.EventSink sink = eventSink;
        if (sink == null) {
            return;
        }
        HashMap message = new HashMap(arguments);
        message.put("event", event);
        sink.success(message);
    }
}
