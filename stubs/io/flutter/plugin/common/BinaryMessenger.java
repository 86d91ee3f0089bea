// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not served): the link between the app's
// channels and the Flutter side. With no Dart engine here, a messenger keeps the handlers the app registers per
// channel and what the app sends toward Flutter, so a caller can play the Flutter side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers (or with null removes) the app's handler for a channel: a MethodCallHandler, StreamHandler or MessageHandler. */
    void setHandler(String channel, Object handler);

    Object getHandler(String channel);

    /** Records a message the app sent toward Flutter on a channel. */
    void sendToFlutter(String channel, Object message);
}
