package cn.taltenex.mercury.main.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.feedback.FetchFeedbackData;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.FeedbackApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job Q1 (submit feedback): the feedback screen's FeedbackViewModel (built by the app's DI) fetches a work
 * order number (FetchFeedbackData), gets the request FeedbackFragment.submitFeedback builds, and the upload
 * screen's submitFeedback sends it to the support backend stand-in, which stores the order; the screen's
 * submit flow reports 1 (success).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class FeedbackSubmitTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submittedFeedbackCreatesTheOrder() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        FeedbackApiServer.reset();
        AppComponentImpl component = (AppComponentImpl) ServiceHolder.getService();
        FeedbackViewModel vm = (FeedbackViewModel) new ViewModelSwitchingProvider(component, null, 9).get();

        // The feedback screen without a cached draft asks for a new order number.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new FetchFeedbackData(vm, "null"));
        String orderNo = vm.getDescription().getValue();
        assertTrue(orderNo, orderNo.startsWith("FB"));

        // The upload screen listens to the submit flow (SubmitFlowCollector).
        List<Integer> states = new CopyOnWriteArrayList<>();
        Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (Function2) (scope, c) -> vm.getSubmitFlow().collect(
                        (FlowCollector) (value, c2) -> { states.add((Integer) value); return Unit.INSTANCE; },
                        (Continuation) c));
        try {
            vm.createOrderRequest = new CreateOrderResRequest(orderNo, "Cannot pair", "11", "It does not pair.",
                    "Always", "1.2.0", "2.0.1", "bombaxx3", "Robolectric", "Android 15", "1.0", null, null);
            vm.submitFeedback();
            for (long end = System.currentTimeMillis() + 30_000; states.isEmpty() && System.currentTimeMillis() < end;
                    Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            collector.cancel(null);
            GlassesLink.clear(vm);
        }

        JsonObject order = FeedbackApiServer.order(orderNo);
        assertNotNull(order);
        assertEquals("Cannot pair", order.get("questionTitle").getAsString());
        assertEquals("It does not pair.", order.get("detail").getAsString());
        assertEquals(List.of(1), states);
    }
}
