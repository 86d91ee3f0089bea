package dispatch;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.SpeechEngineRequest;
import cn.taltenex.mercury.translate.TranslateFlutterActivity;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands each switch_speech_engine request from the glasses to the Flutter page through the speech engine event
 * channel, as a map of the payload's cmd and data. Nothing is sent while Flutter is not listening.
 */
public final class ConnectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TranslateFlutterActivity activity;

    public ConnectionCollector(TranslateFlutterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectionCollector collector = new ConnectionCollector(this.activity, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeechEngineRequest request = (SpeechEngineRequest) this.value;
        EventChannel.EventSink sink = this.activity.speechEventSink;
        if (sink != null) {
            Payload payload = request.getPayload();
            HashMap<String, Object> event = new HashMap<>();
            event.put("cmd", payload.getCmd());
            event.put("data", payload.getData());
            this.activity.runOnUiThread(() -> sink.success(event));
        }
        return Unit.INSTANCE;
    }
}
