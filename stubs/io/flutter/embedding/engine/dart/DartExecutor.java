// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding, not served): the engine's messenger.
// It keeps the app's channel handlers and the messages sent toward Flutter, and lets a caller act as the Flutter side:
// invoke a method on the app's handler, or listen to an app's event channel.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** The messenger the channels are built on (this executor itself). */
    public final BinaryMessenger d = this;
    private final Map<String, Object> handlers = new HashMap<>();
    private final Map<String, List<Object>> sent = new HashMap<>();

    @Override
    public synchronized void setHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public synchronized Object getHandler(String channel) {
        return handlers.get(channel);
    }

    @Override
    public synchronized void sendToFlutter(String channel, Object message) {
        sent.computeIfAbsent(channel, k -> new ArrayList<>()).add(message);
    }

    /** What the app sent toward Flutter on the channel, oldest first. */
    public synchronized List<Object> sentToFlutter(String channel) {
        List<Object> messages = sent.get(channel);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** Plays the Flutter side: calls the method on the handler the app registered for the channel. */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        Object handler = getHandler(channel);
        if (handler instanceof MethodChannel.MethodCallHandler) {
            ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), result);
        } else {
            result.notImplemented();
        }
    }

    /** Plays the Flutter side: listens to the app's event channel with the sink. */
    public void listen(String channel, Object arguments, EventChannel.EventSink sink) {
        Object handler = getHandler(channel);
        if (handler instanceof EventChannel.StreamHandler) {
            ((EventChannel.StreamHandler) handler).onListen(arguments, sink);
        }
    }
}
