/*
 * Handles each received push message for MarsGlassesFragment by logging its arrival and asking the
 * remember view model to refresh when the message's notice type is "1". As in the sibling
 * handlers, invoke creates a fresh instance holding the message in value before invokeSuspend
 * runs.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.push.ReceiverMsgContent;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReceiverPushHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsGlassesFragment fragment;

    public ReceiverPushHandler(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReceiverPushHandler receiverPushHandler = new ReceiverPushHandler(fragment, continuation);
        receiverPushHandler.value = value;
        return receiverPushHandler;
    }

    @Override
    public final Object invoke(Object receiverMsgContent, Object continuation) {
        ReceiverPushHandler receiverPushHandler = (ReceiverPushHandler) create(receiverMsgContent, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        receiverPushHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        ReceiverMsgContent receiverMsgContent = (ReceiverMsgContent) this.value;
        zf.d_2.a.a("MarsGlassesFragment receiverPushFlow");
        // areEqual accepts a null notice type, which simply skips the refresh. Any other string,
        // such as "01", is skipped as well.
        if (Intrinsics.areEqual(receiverMsgContent.getExtParam().getNoticeType(), "1")) {
            fragment.getRememberViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
