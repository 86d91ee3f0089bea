package cn.taltenex.mercury.main.ai.chatlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.account.TokenRepository;
import app.apps.GlassesAppListTest;
import app.chatlog.ChatImageAdapter;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.AiServiceServer;
import backend.LoopbackServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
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
import org.robolectric.shadows.ShadowContentResolver;

/**
 * AI chat history: with X2 glasses current, the AI tab shows the signed-in user's conversation from the AI
 * backend stand-in (AiServiceServer, ai/user/messages/list); a thumbs-up on the answer is kept at the backend
 * (ai/messages/feedbacks), and the question deleted from its long-press menu (after the confirmation) leaves the
 * backend (ai/messages DELETE) and the list. An image reply shows its picture: its save icon saves the picture to the
 * phone's gallery (a JPEG in MediaStore's images), and a tap on the picture opens it in the preview, whose own save
 * saves it too and whose close, like a drag down on the picture, leaves the chat log with the picture no longer over it.
 * A pull down on the list then shows its header, asks for the history once, shows a newer question and answer and comes
 * back to rest, the list (with four other questions and answers it brings, longer than the page) at its newest end, where
 * the newer answer shows; a second pull from its oldest end, with nothing new, ends too and leaves the list as it was.
 */
public class ChatHistoryTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the history runs in a run of its own. */
    @Test
    public void historyIsListedRatedAndADeletedMessageLeavesIt() throws Exception {
        Result result = AppStartTest.runWithTheApp(History.class);
        assertTrue("the history run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.ai.chatlog.ChatHistoryTest"})
    public static class History {
        @Test
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void rateAndDelete() throws Exception {
            AiServiceServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AiServiceServer.reset();
            TokenRepository tokens = (TokenRepository) ((AppComponentImpl) ServiceHolder.getService()).tokenRepository.get();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.saveToken("token-1", (Continuation) c));
            // An image reply: the picture is at the address the reply holds (served here on loopback).
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "png", png);
            LoopbackServer.serve(ProductionEnvironment.INSTANCE.mercuryBaseUrl + "chatimg/", exchange -> {
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
                exchange.close();
            });
            String picture = ProductionEnvironment.INSTANCE.mercuryBaseUrl + "chatimg/cat.png";
            AiServiceServer.addMessage("Bearer token-1", "user", "text", "Draw me a cat.");
            AiServiceServer.addMessage("Bearer token-1", "assistant", "image", picture);
            AiServiceServer.addMessage("Bearer token-1", "user", "text", "What's the weather?");
            AiServiceServer.addMessage("Bearer token-1", "assistant", "text", "Sunny.");
            AiServiceServer.addMessage("Bearer token-2", "user", "text", "Someone else's question");

            AiHubTest.showAiTab();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = main.get();
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            GlassesLink link = new GlassesLink();
            try {
                // The tab bar settles (the AI tab shows) before a finger picks the Me tab.
                GlassesLink.waitFor(() -> activity.findViewById(R.id.aiFragment).isShown());
                // The glasses become current while the Me tab shows (the glasses tab would switch to their dashboard).
                GlassesLink.tap(activity.findViewById(R.id.navigation_profile));
                // The app shows the AI tab only while glasses other than X2 are paired too (DeviceRepository clears the flag
                // for a list of X2 glasses only): X3 glasses are paired first, then the X2 glasses become current.
                devices.addDevice("00:11:22:33:44:77", Device.Type.X3.INSTANCE, Device.BLE_ROLE_UNKNOWN);
                GlassesLink.waitFor(() -> devices.getDevices().getValue().size() == 1);
                // X2 glasses, which answer once the phone holds them as current, as over the air (see AiHubTest.openHub).
                synchronized (link.glasses) {
                    link.glasses.deviceType = Device.Type.X2.INSTANCE.getValue();
                    devices.addDevice(link.glasses.address, Device.Type.X2.INSTANCE, Device.BLE_ROLE_UNKNOWN);
                    GlassesLink.waitFor(() -> devices.getCurrentDevice().getValue() != null
                            && link.glasses.address.equals(devices.getCurrentDevice().getValue().getAddress()));
                }
                AiHubTest.pressAiTab(activity);
                GlassesLink.waitFor(() -> page(activity) instanceof ChatLogFragment && page(activity).getView() != null);
                ChatLogFragment log = (ChatLogFragment) page(activity);
                RecyclerView list = log.binding.recyclerView;
                List<String> rows = new ArrayList<>();
                // Newest first (drawn from the bottom up).
                GlassesLink.waitFor(() -> rows(list, rows).size() == 3);
                assertEquals(List.of("Sunny.", "What's the weather?", "Draw me a cat."), rows);
                // The list is the content of the page's pull-to-refresh layout, which shows no message of its own.
                assertNull(ScreenViews.text(log.requireView(), activity.getString(R.string.srl_content_empty)));
                // Its footer's words, as the page holds them (this page turns loading more off), read on the page.
                double footer = cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastOnItsGround(log.requireView(), activity.getString(R.string.srl_footer_pulling));
                assertTrue("the footer reads " + footer, footer >= 4.5);

                GlassesLink.tap(settledLike(list));
                GlassesLink.waitFor(() -> feedbackOf("Sunny.") == ChatBean.FEEDBACK_TYPE_POSITIVE);
                assertEquals(ChatBean.FEEDBACK_TYPE_POSITIVE, feedbackOf("Sunny."));

                ScreenViews.longTap(list.findViewHolderForAdapterPosition(1).itemView);
                View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                GlassesLink.tap(menu.findViewById(R.id.tv_delete));
                GlassesLink.waitFor(() -> log.getParentFragmentManager().findFragmentByTag("ChatDialogFragment") != null);
                DialogFragment confirm = (DialogFragment) log.getParentFragmentManager().findFragmentByTag("ChatDialogFragment");
                GlassesLink.tap(confirm.requireView().findViewById(R.id.confirm));
                GlassesLink.waitFor(() -> rows(list, rows).size() == 2);
                assertEquals(List.of("Sunny.", "Draw me a cat."), rows);
                assertEquals(-1, feedbackOf("What's the weather?"));

                // The image reply: its save icon saves the picture to the gallery.
                ShadowContentResolver gallery = shadowOf(log.requireContext().getContentResolver());
                ByteArrayOutputStream saved = new ByteArrayOutputStream();
                gallery.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
                View imageRow = imageRow(list);
                GlassesLink.tap(imageRow.findViewById(R.id.likein4));
                GlassesLink.waitFor(() -> saved.size() > 0);
                assertEquals(1, gallery.getInsertStatements().size());
                ContentValues savedRow = gallery.getInsertStatements().get(0).getContentValues();
                assertEquals("image/jpeg", savedRow.getAsString(MediaStore.Images.Media.MIME_TYPE));
                assertTrue(saved.size() > 0);

                // A tap on the picture (the one shown for these glasses) opens it in the preview.
                View shown = imageRow.findViewById(R.id.chat_message_adapter_icon_view);
                assertTrue("the picture shows", shown.isShown());
                while (!shown.isClickable()) {
                    shown = (View) shown.getParent();
                }
                GlassesLink.tap(shown);
                GlassesLink.waitFor(() -> log.binding.centerPanel.getVisibility() == View.VISIBLE);
                assertEquals(View.VISIBLE, log.binding.centerPanel.getVisibility());
                ChatImageAdapter preview = (ChatImageAdapter) log.binding.pager.getAdapter();
                assertEquals(1, preview.getItemCount());
                assertEquals(picture, ((ChatBean) preview.getData().get(0)).getContent());
                View photo = openedPicture(log);

                // The preview's own save saves the picture too; its close leaves the chat log, the picture no longer over it.
                ByteArrayOutputStream savedAgain = new ByteArrayOutputStream();
                gallery.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"), savedAgain);
                GlassesLink.tap(log.binding.pager.findViewById(R.id.image1));
                GlassesLink.waitFor(() -> savedAgain.size() > 0);
                assertEquals(2, gallery.getInsertStatements().size());
                assertEquals("image/jpeg", gallery.getInsertStatements().get(1).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
                GlassesLink.tap(log.binding.pager.findViewById(R.id.iv_close));
                ScreenViews.idle();
                assertEquals(View.GONE, log.binding.centerPanel.getVisibility());
                assertTrue(!photo.isShown() && !log.binding.pager.isShown() && list.isShown());

                // Opened again, a drag down on the picture closes it the same way.
                GlassesLink.tap(shown);
                photo = openedPicture(log);
                int[] at = new int[2];
                photo.getLocationInWindow(at);
                float x = at[0] + photo.getWidth() / 2f, y = at[1] + photo.getHeight() / 4f;
                long down = android.os.SystemClock.uptimeMillis();
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int step = 1; step <= 4; step++) {
                    activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x, y + 50 * step, 0));
                }
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y + 200, 0));
                ScreenViews.idle();
                assertEquals(View.GONE, log.binding.centerPanel.getVisibility());
                assertTrue(!photo.isShown() && !log.binding.pager.isShown() && list.isShown());

                // A newer question and answer at the backend, after four others (the page's ten, more than the page shows), show
                // once a finger pulls the list down: the newer answer, at the list's newest end (its bottom), within its bounds.
                for (int i = 1; i <= 4; i++) {
                    AiServiceServer.addMessage("Bearer token-1", "user", "text", "Question " + i + "?");
                    AiServiceServer.addMessage("Bearer token-1", "assistant", "text", "Answer " + i + ".");
                }
                AiServiceServer.addMessage("Bearer token-1", "user", "text", "And tomorrow?");
                AiServiceServer.addMessage("Bearer token-1", "assistant", "text", "Rain.");
                pullToRefresh(activity, log, List.of("Rain.", "And tomorrow?"));
                View newest = list.findViewHolderForAdapterPosition(0).itemView;
                android.graphics.Rect seen = new android.graphics.Rect();
                boolean inSight = newest.getGlobalVisibleRect(seen);
                assertTrue("the newest row shows " + seen + " of its " + newest.getHeight() + " px", inSight && 2 * seen.height() > newest.getHeight());
                // Pulled again from the list's oldest end (its top, which a finger drags into sight first), nothing changes.
                for (int drag = 0; drag < 10 && list.canScrollVertically(-1); drag++) {
                    ScreenViews.swipe(list, 0, 100);
                    GlassesLink.waitFor(() -> log.binding.refreshLayout.getState() == RefreshState.None && list.getTranslationY() == 0);
                }
                pullToRefresh(activity, log, rows(list, new ArrayList<>()));
            } finally {
                GlassesAppListTest.close(main);
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }

    /**
     * The thumbs-up of the answer (the list's first row) once the page's loads are over, as a user taps a list that has
     * stopped changing: the page asks for its first page twice as it opens (ChatLogFragment: the fresh list and the
     * feed's page) and its load-more footer may ask again, each answer replacing the rows; so at least two requests
     * and then no other, and the same row shown, through some thirty frames.
     */
    private static View settledLike(RecyclerView list) throws InterruptedException {
        View[] like = new View[1];
        int[] asked = {-1}, kept = {0};
        GlassesLink.waitFor(() -> {
            RecyclerView.ViewHolder answer = list.findViewHolderForAdapterPosition(0);
            View now = answer == null ? null : answer.itemView.findViewById(R.id.likein2);
            int requests = AiServiceServer.historyRequests();
            kept[0] = now != null && now == like[0] && requests >= 2 && requests == asked[0] ? kept[0] + 1 : 0;
            like[0] = now;
            asked[0] = requests;
            return kept[0] >= 30;
        });
        assertTrue("the chat log did not settle (" + asked[0] + " requests)", kept[0] >= 30);
        return like[0];
    }

    /**
     * A finger pulls the list down from its top: the header shows, its words (that it refreshes) reading on the page's
     * black, the history is asked for once, and the list shows these rows first (from its bottom up) and comes back to its
     * place, no longer refreshing, within the wait's bound (the looper's clock, run on by the header's frames, measures no
     * wait).
     */
    private static void pullToRefresh(MainActivity activity, ChatLogFragment log, List<String> expected) throws InterruptedException {
        RecyclerView list = log.binding.recyclerView;
        int asked = AiServiceServer.historyRequests();
        int[] at = new int[2], now = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        long down = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 6; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x, y + 50 * step, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 140, MotionEvent.ACTION_UP, x, y + 300, 0));
        // Let go, the list stays down under the header, which reads that it refreshes.
        String refreshing = log.getString(R.string.srl_header_refreshing);
        double header = list.getTranslationY() <= 0 || ScreenViews.text(log.requireView(), refreshing) == null ? 0
                : cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastOnItsGround(log.requireView(), refreshing);
        List<String> rows = new ArrayList<>();
        GlassesLink.waitFor(() -> {
            list.getLocationInWindow(now);
            return AiServiceServer.historyRequests() > asked && log.binding.refreshLayout.getState() == RefreshState.None
                    && now[1] == at[1] && rows(list, rows).size() >= expected.size() && rows.subList(0, expected.size()).equals(expected);
        });
        assertTrue("the refresh ends: " + log.binding.refreshLayout.getState() + ", the list " + (now[1] - at[1]) + " px down",
                log.binding.refreshLayout.getState() == RefreshState.None && now[1] == at[1]);
        assertEquals(asked + 1, AiServiceServer.historyRequests());
        assertEquals(expected, rows.subList(0, Math.min(rows.size(), expected.size())));
        assertTrue("the header's words read " + header, header >= 4.5);
    }

    /** The image reply's row (the one with a save icon), once the list, settled after the delete, lays it out. */
    private static View imageRow(RecyclerView list) throws InterruptedException {
        View[] row = new View[1];
        GlassesLink.waitFor(() -> {
            rows(list, new ArrayList<>());
            for (int i = 0; row[0] == null && i < list.getChildCount(); i++) {
                row[0] = list.getChildAt(i).findViewById(R.id.likein4) != null ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The picture the open preview shows, once laid out over the chat log. */
    private static View openedPicture(ChatLogFragment log) throws InterruptedException {
        GlassesLink.waitFor(() -> log.binding.centerPanel.isShown() && log.binding.pager.findViewById(R.id.chat_image_adapter_view_2) != null
                && log.binding.pager.findViewById(R.id.chat_image_adapter_view_2).getHeight() > 0);
        return log.binding.pager.findViewById(R.id.chat_image_adapter_view_2);
    }

    private static Fragment page(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Fills the list with the texts of the history's rows, by their place in the list. */
    private static List<String> rows(RecyclerView list, List<String> rows) {
        rows.clear();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : row.itemView.findViewById(R.id.tv_user_chat_text);
            if (text != null) {
                rows.add(text.getText().toString());
            }
        }
        return rows;
    }

    /** The feedback the backend keeps on the user's message with that text (-1: no such message). */
    private static int feedbackOf(String content) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(ProductionEnvironment.INSTANCE.mercuryBaseUrl
                    + "ai/user/messages/list?pageNum=1&pageSize=50").openConnection();
            get.setRequestProperty("Authorization", "Bearer token-1");
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(get.getInputStream(), "UTF-8")).getAsJsonObject();
            for (JsonElement m : reply.getAsJsonObject("data").getAsJsonArray("data")) {
                if (content.equals(m.getAsJsonObject().get("content").getAsString())) {
                    return m.getAsJsonObject().get("feedbackType").getAsInt();
                }
            }
            return -1;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
