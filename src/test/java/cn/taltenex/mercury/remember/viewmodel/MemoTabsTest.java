package cn.taltenex.mercury.remember.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import app.glasses.settings.GlassesLink;
import app.remember.UploadRememberJobKt;
import backend.CloudApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.repository.RememberDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Memos by tab: the user's memos are in the memo cloud (CloudApiServer, uploaded from another phone); on the
 * memo screen (MemoListActivity, the AI hub's memos entry) the user taps the tabs: the planned tab lists the memos with a time still to come
 * (a daily one whose time passed today counts, its next time is tomorrow), the untimed tab the one without a time,
 * and the expired tab the one whose time has passed; each page lists them in its pull-to-refresh layout, without its
 * "no memos" hint, which a page with no memos (the expired tab before any expired memo is in the cloud) shows. When
 * the cloud fails the list requests as the screen opens, the first tab shows the error and its retry; once the cloud
 * answers again, a tap on the retry lists the memos, with no error text left over them. With no glasses paired, the
 * screen's glasses pairing tip does not stay over the tabs. A finger's pull down on the first tab's list lists the memos
 * again from the cloud, a pull up at its end loads them again, and either pull ends (the layout's state back to None).
 */
public class MemoTabsTest {
    private static final String USER = "u42";
    private static final long HOUR = 3600_000L;

    @Test
    public void theTabsListTheirMemos() throws Exception {
        Result result = AppStartTest.runWithTheApp(Tabs.class);
        assertTrue("the tabs run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.remember.viewmodel.MemoTabsTest"})
    public static class Tabs {
        @Test
        public void tabs() throws Exception {
            MemoCloudTest.signIn(USER);
            AiHubTest.showAiTab();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            long now = System.currentTimeMillis();
            upload(memo("soon", now + HOUR, null));
            upload(memo("someday", null, null));
            upload(memo("daily", now - 2 * HOUR, new Repeat(1, Repeat.TYPE_DAY, null, null, null)));
            // The cloud fails the list requests: the first tab shows the error's icon, then its title, hint and retry.
            CloudApiServer.failLists = true;
            ActivityController<MemoListActivity> first = MemoCloudTest.openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            int[] error = {R.id.remember_base_fragment_view_9, R.id.remember_base_fragment_view_8, R.id.remember_base_fragment_view_6};
            GlassesLink.waitFor(() -> shown(text(first.get(), 0, error[0])) && text(first.get(), 0, error[0]).length() > 0);
            View icon = first.get().getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.loading_image);
            int top = icon.getBottom();
            assertTrue(shown(icon));
            for (int id : error) {
                assertTrue(shown(text(first.get(), 0, id)) && text(first.get(), 0, id).length() > 0 && text(first.get(), 0, id).getTop() >= top);
                top = text(first.get(), 0, id).getBottom();
            }
            // Once the cloud answers again, a tap on the retry lists the memos, with none of the error's views over them.
            CloudApiServer.failLists = false;
            GlassesLink.tap(text(first.get(), 0, error[2]));
            GlassesLink.waitFor(() -> !texts(first.get(), 0).isEmpty());
            assertEquals(List.of("soon", "daily", "someday"), texts(first.get(), 0));
            assertFalse(icon.isShown());
            for (int id : error) {
                assertFalse(text(first.get(), 0, id).isShown());
            }
            // Before any expired memo is in the cloud, the expired tab's page shows its "no memos" hint.
            GlassesLink.tap(((TabLayout) first.get().findViewById(R.id.tab_layout)).getTabAt(3).view);
            GlassesLink.waitFor(() -> hint(first.get(), 3) != null && hint(first.get(), 3).isShown() && hint(first.get(), 3).getHeight() > 0);
            assertTrue(hint(first.get(), 3).isShown() && hint(first.get(), 3).getHeight() > 0 && hint(first.get(), 3).length() > 0);
            assertTrue(texts(first.get(), 3).isEmpty());
            GlassesLink.finish(first);

            upload(memo("missed", now - 2 * HOUR, null));

            ActivityController<MemoListActivity> controller = MemoCloudTest.openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = controller.get();
            TabLayout tabs = screen.findViewById(R.id.tab_layout);
            // No glasses are paired, so the pairing tip above the tabs goes away.
            GlassesLink.waitFor(() -> screen.findViewById(R.id.tip_root).getVisibility() == View.GONE);
            assertEquals(View.GONE, screen.findViewById(R.id.tip_root).getVisibility());

            assertEquals(List.of("soon", "daily"), shownAfterTapping(screen, tabs, 1));
            assertEquals(List.of("someday"), shownAfterTapping(screen, tabs, 2));
            assertEquals(List.of("missed"), shownAfterTapping(screen, tabs, 3));

            // A finger's pull down on the first tab's list asks the cloud for the first page again (a memo uploaded meanwhile
            // shows) and the refresh ends; a pull up at the list's end loads (the first page again: the app asks for no
            // other) and the load ends.
            GlassesLink.tap(tabs.getTabAt(0).view);
            upload(memo("fresh", null, null));
            assertTrue(pulled(screen, 1).contains("fresh"));
            upload(memo("fresher", null, null));
            assertTrue(pulled(screen, -1).contains("fresher"));
            GlassesLink.finish(controller);
            main.destroy();
            RememberDatabase.instance = null;
        }
    }

    /** Taps the tab and returns the memo texts its page lists, once it lists any. */
    private static List<String> shownAfterTapping(MemoListActivity screen, TabLayout tabs, int position)
            throws InterruptedException {
        GlassesLink.tap(tabs.getTabAt(position).view);
        List<String> shown = new ArrayList<>();
        GlassesLink.waitFor(() -> {
            shown.clear();
            shown.addAll(texts(screen, position));
            return !shown.isEmpty();
        });
        // The rows show in the page's pull-to-refresh layout, which shows no message of its own (as it does holding no list).
        View page = screen.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
        assertNull(ScreenViews.text(page, screen.getString(R.string.srl_content_empty)));
        // Nor its "no memos" hint.
        assertFalse(hint(screen, position).isShown());
        return shown;
    }

    /**
     * The first tab's memo texts once a finger's pull on its list, down (1) or up (-1) by half the list's height, has
     * ended: its refresh layout back to None, the list back in place (its header or footer gone).
     */
    private static List<String> pulled(MemoListActivity screen, int direction) throws InterruptedException {
        GlassesLink.waitFor(() -> !texts(screen, 0).isEmpty());
        View page = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        SmartRefreshLayout layout = page.findViewById(R.id.smart_refresh_layout);
        RecyclerView list = page.findViewById(R.id.view_by_id3);
        ScreenViews.swipe(list, 0, direction * list.getHeight() / 2f);
        GlassesLink.waitFor(() -> layout.getState() == RefreshState.None && list.getTranslationY() == 0);
        assertEquals(RefreshState.None, layout.getState());
        assertTrue(list.getTranslationY() == 0);
        return texts(screen, 0);
    }

    /** The page's "no memos" hint. */
    private static TextView hint(MemoListActivity screen, int position) {
        return text(screen, position, R.id.remember_base_fragment_view_7);
    }

    /** A text of the page's states: its "no memos" hint, its error's title (_9), hint (_8) or retry (_6). */
    private static TextView text(MemoListActivity screen, int position, int id) {
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? null : page.requireView().findViewById(id);
    }

    private static boolean shown(View view) {
        return view != null && view.isShown() && view.getHeight() > 0;
    }

    static List<String> texts(MemoListActivity screen, int position) {
        List<String> texts = new ArrayList<>();
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        if (page == null || page.getView() == null) {
            return texts;
        }
        RecyclerView list = page.requireView().findViewById(R.id.view_by_id3);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_text);
            if (title != null && title.isShown()) {
                texts.add(title.getText().toString());
            }
        }
        return texts;
    }

    static RememberData memo(String content, Long reminderTime, Repeat repeat) {
        return new RememberData(content + "-id", null, null, content, reminderTime, null, null, null, repeat, null, "store");
    }

    /** As another phone would: through the memo model's upload step only, so nothing is stored on this phone. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void upload(RememberData data) throws Exception {
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        RememberViewModel other = (RememberViewModel) new ViewModelComponentImpl(component, new SavedStateHandle(), null)
                .rememberViewModelProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UploadRememberJobKt.uploadRememberJob(other, data, (Continuation) c));
        GlassesLink.clear(other);
    }
}
