package dispatch;

import cn.taltenex.mercury.translate.TranslateFlutterActivity;

import io.flutter.plugin.common.EventChannel;

/**
 * The "vqa_channel" stream of the translate screen: while Flutter listens, its sink is kept on the
 * activity for the visual question answers; cancelling drops it.
 */
public final class VqaChannelHandler implements EventChannel.StreamHandler {
    public final TranslateFlutterActivity activity;

    public VqaChannelHandler(TranslateFlutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        this.activity.vqaEventSink = events;
    }

    @Override
    public final void onCancel(Object arguments) {
        this.activity.vqaEventSink = null;
    }
}
