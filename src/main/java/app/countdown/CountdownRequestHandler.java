/*
 * Processes each CountdownRequest taken from the request pipeline. For a "get" command, the
 * payload text is parsed with P5_2.c, its dataList field is read as a string and parsed again into
 * a List of Countdown, expired entries are removed, and the rest is passed to
 * CountdownHandler.countdownFlow. Other commands are only logged. invoke makes a fresh instance
 * through create, which stores the request, and runs invokeSuspend once; that body returns Unit
 * without suspending.
 */
package app.countdown;

import Be.W0_2;

import kotlin.Unit;

import app.camera.StringHelper;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.CountdownRequest;
import cn.taltenex.mercury.remember.entity.Countdown;
import cn.taltenex.mercury.remember.entity.CountdownHandler$parseCountdownWrapper$type$1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fe.j_2;
import me.e_2;

import app.misc.P5_2;

import app.misc2.N2_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownRequestHandler extends j_2 implements e_2<Object, Object, Object> {
    /**
     * Set by create, then read and cast to CountdownRequest in invokeSuspend.
     */
    public Object request;


    public final Continuation create(Object obj, Continuation continuation2) {
       
        CountdownRequestHandler handler = new CountdownRequestHandler(2, continuation2);
        handler.request = obj;
        return handler;
    }

    public final Object invoke(Object obj, Object obj2) {
        CountdownRequest countdownRequest = (CountdownRequest) obj;
        Continuation continuation2 = (Continuation) obj2;
        
        // A new handler per emission gives each request its own request field instead of sharing
        // the instance held by the collector.
        CountdownRequestHandler handler = (CountdownRequestHandler) create(countdownRequest, continuation2);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        CountdownRequest countdownRequest = (CountdownRequest) this.request;
        W0_2 mutableStateFlow2 = CountdownHandler.countdownFlow;
        Payload payload = countdownRequest.getPayload();
        if (Intrinsics.areEqual(payload.getCmd(), "get")) {
            zf.b_2 logger = zf.d_2.a;
            logger.o("CountdownHandler");
            logger.a("\u6536\u5230GET\u547d\u4ee4\uff0c\u89e3\u6790\u6570\u636e");
            // A null data becomes the text "null", which passes the empty check below and goes to
            // the parser.
            String data = String.valueOf(payload.getData());
            List emptyList = ae.w_2.a;
            if (data.length() != 0) {
                try {
                    ta.t_2 jsonObject = P5_2.c(data).i();
                    ta.q_2 editTypeElement = jsonObject.n("editType");
                    // editType defaults to 0 when absent and is only logged.
                    int editType = editTypeElement != null ? editTypeElement.f() : 0;
                    ta.q_2 dataListElement = jsonObject.n("dataList");
                    String dataList = dataListElement != null ? dataListElement.k() : null;
                    // A missing or empty dataList keeps the fallback ae.w_2.a.
                    if (dataList != null && dataList.length() != 0) {
                        zf.b_2 logger2 = zf.d_2.a;
                        logger2.o("CountdownHandler");
                        logger2.a("\u89e3\u6790\u5012\u8ba1\u65f6\u6570\u636e: editType=" + editType + ", \u6570\u636e\u957f\u5ea6=" + dataList.length());
                        // dataList arrives as text inside the outer object, so it is parsed a
                        // second time with this Type and the result is cast to List.
                        Type type = new CountdownHandler$parseCountdownWrapper$type$1().getType();
                        List list = (List) new ta.l_2().d(dataList, type);
                        zf.b_2 logger3 = zf.d_2.a;
                        logger3.o("CountdownHandler");
                        logger3.a("\u89e3\u6790\u7ed3\u679c: " + list.size() + "\u4e2a\u5012\u8ba1\u65f6");
                        emptyList = list;
                    }
                } catch (Exception e) {
                    zf.b_2 logger4 = zf.d_2.a;
                    logger4.o("CountdownHandler");
                    logger4.b(StringHelper.concatTwo("\u89e3\u6790\u5012\u8ba1\u65f6\u5931\u8d25: ", e.getMessage()));
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            Iterable<Countdown> iterable = emptyList;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                // Keeps an entry only while now is before createTime + durationMillis: an entry
                // created at 1,000 with a duration of 60,000 stays through 60,999 ms and is
                // dropped from 61,000.
                if (currentTimeMillis < ((Countdown) obj2).getCreateTime() + ((Countdown) obj2).getDurationMillis()) {
                    arrayList.add(obj2);
                }
            }
            W0_2 stateFlow = CountdownHandler.countdownFlow;
            stateFlow.getClass();
            // Publishes the filtered ArrayList, which is a new list even when nothing was removed.
            stateFlow.j(null, arrayList);
            
        } else {
            // Unknown commands leave countdownFlow unchanged.
            zf.b_2 logger5 = zf.d_2.a;
            logger5.o("CountdownHandler");
            logger5.a(StringHelper.concatTwo("\u6536\u5230\u672a\u77e5\u547d\u4ee4: ", payload.getCmd()));
        }
        return Unit.INSTANCE;
    }

    public CountdownRequestHandler(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
