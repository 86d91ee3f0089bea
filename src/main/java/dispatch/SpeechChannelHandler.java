package dispatch;

import cn.taltenex.mercury.translate.TranslateFlutterActivity;

import io.flutter.plugin.common.EventChannel;

/**
 * The "speech_engine_event_channel" stream of the translate screen: while Flutter listens, its sink
 * is kept on the activity for the speech engine events; cancelling drops it.
 */
public final class SpeechChannelHandler implements EventChannel.StreamHandler {
    public final TranslateFlutterActivity activity;

    public SpeechChannelHandler(TranslateFlutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        this.activity.speechEventSink = events;
    }

    @Override
    public final void onCancel(Object arguments) {
        this.activity.speechEventSink = null;
    }
}
