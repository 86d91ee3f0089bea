/*
 * Handles one QR payload for the touch panel activity. create stores the payload on a fresh
 * instance, and invoke runs its body once. A null or empty data string shows the empty-QR toast.
 * Any non-empty string starts QRCodeActivity with the text in the "qrcode" extra.
 */
package app.connection2;

import android.content.Intent;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.main.QRCodeActivity;
import cn.taltenex.mercury.main.TouchPanelActivity;

import app.lifecycle.ToastUtils;
import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.Unit;

public final class QrPayloadHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Payload captured by create and cast back to Payload in invokeSuspend.
     */
    public Object payload;
    public final TouchPanelActivity activity;

    public QrPayloadHandler(TouchPanelActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        QrPayloadHandler qrPayloadHandler = new QrPayloadHandler(activity, continuation);
        qrPayloadHandler.payload = value;
        return qrPayloadHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        QrPayloadHandler qrPayloadHandler = (QrPayloadHandler) create((Payload) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        qrPayloadHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        String data = ((Payload) payload).getData();
        // Null is turned into an empty string so that the single length check below covers both
        // cases.
        if (data == null) {
            data = "";
        }
        int length = data.length();
        TouchPanelActivity touchPanelActivity = this.activity;
        if (length == 0) {
            // The toast uses the qr_code_empty text plus a drawable loaded from resources; the
            // trailing 4 is forwarded to showToastResource as is.
            ToastUtils.showToastResource(touchPanelActivity, R.string.qr_code_empty, touchPanelActivity.getResources().getDrawable(R.mipmap.wifi_state_collector_image), 4);
        } else {
            // For example, payload data "abc" starts QRCodeActivity with the String extra qrcode
            // set to "abc".
            Intent intent = new Intent(touchPanelActivity, QRCodeActivity.class);
            intent.putExtra("qrcode", data);
            touchPanelActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
