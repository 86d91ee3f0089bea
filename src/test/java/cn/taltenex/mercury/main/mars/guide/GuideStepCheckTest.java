package cn.taltenex.mercury.main.mars.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.glasses.settings.GlassesLink;
import app.guide.collect.GuideViewState;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * E18 (guided tutorial): GuideActivity's GuideViewModel runs the first step (itemIndex 0 puts the page in the
 * guide state, ItemIndexHandler; the step's command goes to the glasses, GuideStepCoroutine); the glasses report
 * steps over ble.request.user_guide: a report for another step is ignored, the current step's success is the
 * result the screen advances on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class GuideStepCheckTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void onlyTheCurrentStepsReportCounts() throws Exception {
        List<GuideViewModel.GuideActionResult> results = new CopyOnWriteArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        try (GlassesLink link = new GlassesLink()) {
            GuideViewModel viewModel = new GuideViewModel();
            FlowKt.launchIn(FlowKt.onEach(viewModel.getActionResultFlow(), (result, c) -> {
                results.add(result);
                return Unit.INSTANCE;
            }), scope);
            viewModel.advanceGuide();
            viewModel.pageState.j(null, GuideViewState.guideState);
            GuideInfo step = (GuideInfo) ((GuideItem) viewModel.guideItems.get(0)).getDatas().get(0);
            GuideViewModel.sendGuideCommand(step.getCommand());
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "double_click_play_music"));
            assertTrue(link.sent("ble.response.user_guide", "double_click_play_music"));

            // The glasses report a gesture of a later step, then the one the step asks for.
            link.push(GlassesStandIn.request("user_guide", "slide_change_volume", "success"));
            link.push(GlassesStandIn.request("user_guide", "double_click_play_music", "success"));
            GlassesLink.waitFor(() -> !results.isEmpty());
            Thread.sleep(100);

            assertEquals(1, results.size());
            assertEquals("double_click_play_music", results.get(0).getCmd());
            assertTrue(results.get(0).isSuccess());
            GlassesLink.clear(viewModel);
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
