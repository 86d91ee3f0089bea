package cn.taltenex.mercury.main.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import backend.FeedbackApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.glasses.GlassesStandIn;

/**
 * Q1 (submit feedback): from the Me tab's feedback row the user reaches the feedback screen (FeedbackActivity, its
 * form FeedbackFragment), picks the problem in the problem-tree dialog (the tree the support backend stand-in serves),
 * writes the title, picks how often it happens, writes the description, uploads the phone's logs (the log row's zip
 * icon), adds two pictures from the picker (the grid shows them) and taps submit: the upload screen puts the two
 * pictures under the work order number into the OSS stand-in, then sends the order, which the stand-in stores with the
 * form's values and the uploaded files; the zipped logs are in the OSS stand-in under appLog, the log row shows them
 * uploaded and the order names them as its app log.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class FeedbackSubmitTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void filledFormSubmitsTheOrder() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        FeedbackApiServer.reset();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<FeedbackActivity> screen = null;
        try {
            ScreenViews.idle();
            ScreenViews.tap(main.get().findViewById(R.id.navigation_profile));
            ScreenViews.idle();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // screens started before the tap
            }
            ScreenViews.tap(main.get().getWindow().getDecorView(), main.get().getString(R.string.me_feedback));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
            screen = Robolectric.buildActivity(FeedbackActivity.class, opened).setup();
            FeedbackActivity activity = screen.get();
            View root = activity.getWindow().getDecorView();
            fillIn(activity);

            // The phone's logs: the log row's zip icon zips the log folder and uploads it.
            File logs = new File(activity.getExternalFilesDir(null), "logs");
            logs.mkdirs();
            Files.write(new File(logs, "today.log").toPath(), "started\n".getBytes());
            Thread.sleep(600);
            ScreenViews.tap(root.findViewById(R.id.log_view).findViewById(R.id.second_icon));
            File oss = new File(activity.getFilesDir(), "oss/" + FeedbackApiServer.OSS_BUCKET);
            ScreenViews.waitFor(() -> new File(oss, "appLog").list() != null && new File(oss, "appLog").list().length == 1,
                    "the zipped logs reach the OSS stand-in");
            String appLog = "appLog/" + new File(oss, "appLog").list()[0];
            ScreenViews.waitFor(() -> ScreenViews.text(root, activity.getString(R.string.feedback_log_uploaded)) != null,
                    "the log row shows the logs uploaded");

            // Two pictures: the add cell opens the picker, which hands back both.
            RecyclerView photos = root.findViewById(R.id.photo_list);
            Thread.sleep(600);
            ScreenViews.tap(photos.findViewHolderForAdapterPosition(0).itemView);
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("the picker opens", picker);
            ClipData picked = ClipData.newRawUri("pictures", Uri.fromFile(picture(activity, "first.png")));
            picked.addItem(new ClipData.Item(Uri.fromFile(picture(activity, "second.png"))));
            Intent data = new Intent();
            data.setClipData(picked);
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
            ScreenViews.idle();
            ScreenViews.waitFor(() -> photos.getAdapter().getItemCount() == 3, "the two pictures are shown");

            Thread.sleep(600);
            ScreenViews.tap(root.findViewById(R.id.first_button));
            ScreenViews.waitFor(() -> FeedbackApiServer.order("FB00000001") != null, "the order reaches the backend");
            JsonObject order = FeedbackApiServer.order("FB00000001");
            assertEquals("Pairing fails", order.get("questionTitle").getAsString());
            assertEquals("11", order.get("levelId").getAsString());
            assertEquals(activity.getString(R.string.feedback_frequency_always), order.get("frequency").getAsString());
            assertEquals("The glasses are not found.", order.get("detail").getAsString());
            assertTrue("the first picture is uploaded", new File(oss, "FB00000001/first.png").isFile());
            assertTrue("the second picture is uploaded", new File(oss, "FB00000001/second.png").isFile());
            // The order names the uploaded files (the pictures and the logs' zip) and the logs' zip as its app log.
            List<String> files = new ArrayList<>();
            order.getAsJsonArray("filePathList").forEach(path -> files.add(path.getAsString()));
            assertEquals(new HashSet<>(Arrays.asList("FB00000001/first.png", "FB00000001/second.png", appLog)), new HashSet<>(files));
            assertEquals(appLog, order.get("appLogPath").getAsString());
            // The page says the order was sent, over its close button's countdown.
            assertSays(root, "Upload complete", "Thanks, the log has been sent.");
        } finally {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
            main.pause().stop().destroy();
        }
    }

    /**
     * Q1 with the support backend failing every call at Submit: the page says the send failed and offers Retry; once the
     * backend answers again, Retry sends the order and the page says it was sent.
     */
    @Test
    public void aFailedSendSaysSoAndRetrySendsTheOrder() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        FeedbackApiServer.reset();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            FeedbackActivity activity = home.meTab().tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class).get();
            View root = activity.getWindow().getDecorView();
            fillIn(activity);
            // The backend fails every call now.
            java.net.URI base = java.net.URI.create(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            backend.LoopbackServer.serve("http://127.0.0.1:" + base.getPort() + "/rmapi/", exchange -> {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            });
            pause();
            ScreenViews.tap(root.findViewById(R.id.first_button));
            assertSays(root, "Upload failed", "Check the network and try again.");
            assertEquals(null, FeedbackApiServer.order("FB00000001"));

            FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            pause();
            ScreenViews.tap(root, activity.getString(R.string.retry));
            ScreenViews.waitFor(() -> FeedbackApiServer.order("FB00000001") != null, "the order reaches the backend");
            assertSays(root, "Upload complete", "Thanks, the log has been sent.");
        } finally {
            FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        }
    }

    /**
     * Q1 with the glasses' log: glasses off Wi-Fi make the log row's upload offer to switch their network (its title
     * says so, at the dialog's top, nothing blank); on Wi-Fi, the upload sends the glasses the log task, their progress
     * reports reach the row, which shows the log uploaded (readable beside its status picture), and the order the form
     * then sends carries the glasses' log path.
     */
    @Test
    public void glassesLogGoesWithTheOrder() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        FeedbackApiServer.reset();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            FeedbackActivity activity = home.meTab().tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class).get();
            View root = activity.getWindow().getDecorView();
            View upload = root.findViewById(R.id.log_view).findViewById(R.id.fourth_icon);
            ScreenViews.assertReadsOnItsPanel(root);
            ScreenViews.tap(upload);
            View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            TextView offerTitle = ScreenViews.text(offer, "Your glasses are not on Wi-Fi. Switch their network to upload their log.");
            assertNotNull(ScreenViews.dump(offer), offerTitle);
            // The offer (ConfirmDialog2) opens with its title at the top of its panel, and none of the views of the layout
            // it shares with the gallery's dialog shows blank.
            View panel = offer.findViewById(R.id.confirm_dialog_layout);
            assertEquals(ScreenViews.dump(offer), top(panel) + panel.getPaddingTop(), top(offerTitle));
            for (View v : ScreenViews.all(offer)) {
                assertFalse("a blank view shows: " + v, v instanceof TextView && v.isShown() && ((TextView) v).length() == 0);
            }
            // Under the title its two buttons side by side, apart, each 48 dp, every word readable on what is behind it
            // (its own colour, else the dialog's panel).
            TextView left = offer.findViewById(R.id.btn_left), right = offer.findViewById(R.id.btn_right);
            ScreenViews.readsTopDown(new View[] {offerTitle}, left, right);
            ScreenViews.assertReachable(left);
            ScreenViews.assertReachable(right);
            assertTrue("the buttons touch", left.getRight() < right.getLeft());
            for (TextView v : new TextView[] {offerTitle, left, right}) {
                Drawable behind = v.getBackground() != null ? v.getBackground() : panel.getBackground();
                assertTrue(v.getText() + " is hard to read on " + behind, behind instanceof ColorDrawable
                        && ColorUtils.calculateContrast(v.getCurrentTextColor(), ((ColorDrawable) behind).getColor()) >= 4.5);
            }
            ScreenViews.tap(offer, activity.getString(R.string.feedback_dialog_close));

            synchronized (link.glasses) {
                link.glasses.wifiEnabled = true;
                link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, null));
                link.glasses.joinedWifi = "Home";
                link.push(link.glasses.generalStatus());
            }
            GlassesLink.waitFor(() -> ((GeneralStatusRequest.GeneralStatus) GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue()).getWifiInfo() != null);
            pause();
            ScreenViews.tap(upload);
            TextView tip = root.findViewById(R.id.feedback_fragment_second_text);
            assertEquals(activity.getString(R.string.feedback_log_uploading), tip.getText().toString());
            ScreenViews.assertReadsOnItsPanel(root);
            GlassesLink.waitFor(() -> link.sent("ble.response.log_send_task"));
            JsonObject task;
            synchronized (link.glasses) {
                String sent = link.glasses.received.stream().filter(m -> m.contains("log_send_task")).findFirst().get();
                task = JsonParser.parseString(JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("payload").get("data").getAsString()).getAsJsonObject();
            }
            // The glasses upload their log and report how far they are, under the command of the task.
            task.addProperty("progress", 40);
            task.addProperty("url", "");
            link.push(GlassesStandIn.request("log_task_progress", "get", task.toString()));
            CircleGlassesProgressBar progress = root.findViewById(R.id.circle_progress_bar);
            ScreenViews.waitFor(() -> progress.getProgress() == 40, "the row shows the glasses' progress");
            // A report of a failed upload: the row says so, readable on the page; the glasses then upload it after all.
            task.addProperty("errorCode", 500);
            link.push(GlassesStandIn.request("log_task_progress", "get", task.toString()));
            ScreenViews.waitFor(() -> activity.getString(R.string.feedback_log_upload_failed).contentEquals(tip.getText()), "the row shows the upload failed");
            ScreenViews.assertReadsOnItsPanel(root);
            task.addProperty("errorCode", 0);
            task.addProperty("progress", 100);
            task.addProperty("url", "glassesLog/g.zip");
            link.push(GlassesStandIn.request("log_task_progress", "get", task.toString()));
            ScreenViews.waitFor(() -> activity.getString(R.string.feedback_log_uploaded).contentEquals(tip.getText()), "the row shows the log uploaded");
            ScreenViews.assertReadsOnItsPanel(root);
            // "Log uploaded" is readable beside its status picture, which stands within the text's line.
            ScreenViews.idle();
            View mark = root.findViewById(R.id.log_view).findViewById(R.id.sixth_icon);
            assertTrue(tip.getWidth() + " x " + tip.getHeight() + " px beside a picture of " + mark.getWidth() + " x " + mark.getHeight(),
                    tip.isShown() && tip.getWidth() > 0 && tip.getHeight() > 0 && mark.isShown() && top(mark) + mark.getHeight() <= top(tip) + tip.getHeight());

            fillIn(activity);
            pause();
            ScreenViews.tap(root.findViewById(R.id.first_button));
            ScreenViews.waitFor(() -> FeedbackApiServer.order("FB00000001") != null, "the order reaches the backend");
            assertEquals("glassesLog/g.zip", FeedbackApiServer.order("FB00000001").get("glassesLogPath").getAsString());
        }
    }

    /**
     * Q1 with the glasses' log: while the glasses upload it, the row's detail icon ends the upload: the glasses are told
     * to finish the task the upload gave them (by its id), and the row is back at its start.
     */
    @Test
    public void endingTheGlassesLogUploadFinishesItsTask() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            synchronized (link.glasses) {
                link.glasses.wifiEnabled = true;
                link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, null));
                link.glasses.joinedWifi = "Home";
                link.push(link.glasses.generalStatus());
            }
            GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null
                    && ((GeneralStatusRequest.GeneralStatus) GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue()).getWifiInfo() != null);
            FeedbackActivity activity = home.meTab().tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class).get();
            View row = activity.findViewById(R.id.log_view);
            pause();
            ScreenViews.tap(row.findViewById(R.id.fourth_icon));
            GlassesLink.waitFor(() -> link.sent("ble.response.log_send_task"));
            String taskId = task(link, "log_send_task");
            assertTrue(taskId, taskId.length() > 0);
            pause();
            ScreenViews.tap(row.findViewById(R.id.first_icon));
            GlassesLink.waitFor(() -> link.sent("ble.response.log_finish_task"));
            assertEquals(taskId, task(link, "log_finish_task"));
            TextView tip = row.findViewById(R.id.feedback_fragment_second_text);
            assertEquals(activity.getString(R.string.feedback_log_tip), tip.getText().toString());
        }
    }

    /** The task id in the first message of the command the glasses got. */
    private static String task(GlassesLink link, String command) {
        synchronized (link.glasses) {
            String sent = link.glasses.received.stream().filter(m -> m.contains(command)).findFirst().get();
            String data = JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("payload").get("data").getAsString();
            return JsonParser.parseString(data).getAsJsonObject().get("taskId").getAsString();
        }
    }

    /**
     * Opening Feedback from Me while Mars glasses are connected, then going back, leaves the glasses as they told the
     * phone (the current glasses the home and Me's device card show): their name, serial number and type, all along.
     */
    @Test
    public void feedbackLeavesTheGlassesAsTheyAre() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            String told = "Mars/" + home.link.glasses.name + "/" + home.link.glasses.sn;
            ActivityController<FeedbackActivity> screen = home.meTab().tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class);
            for (int i = 0; i < 300; i++) {
                if (i == 250) screen.get().onBackPressed();
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                Device glasses = devices.getCurrentDevice().getValue();
                assertEquals(told, glasses.getType() + "/" + glasses.getName() + "/" + glasses.getSn());
            }
        }
    }

    /** A picked item that is no file (a provider's content without a path) adds no picture: the grid keeps its add cell alone. */
    @Test
    public void aPickedItemWithoutAFileAddsNoPicture() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            FeedbackActivity activity = home.meTab().tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class).get();
            RecyclerView photos = activity.findViewById(R.id.photo_list);
            pause();
            ScreenViews.tap(photos.findViewHolderForAdapterPosition(0).itemView);
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            Intent data = new Intent();
            data.setClipData(ClipData.newRawUri("pictures", Uri.parse("content://cloud.drive/item/7")));
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
            ScreenViews.idle();
            assertEquals("only the add cell", 1, photos.getAdapter().getItemCount());
        }
    }

    /**
     * Q1: the problem tree opened again after a problem was chosen opens at that problem's group, its nav bar reading
     * the group and then "All" (as where the user chose), naming none of the group's problems as if chosen.
     */
    @Test
    public void theTreeOpensAgainAtTheChosenProblemsGroup() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        FeedbackApiServer.reset();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            FeedbackActivity activity = home.meTab().tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class).get();
            fillIn(activity);
            pause();
            ScreenViews.tap(activity.findViewById(R.id.second_selector_view).findViewById(R.id.container));
            View tree = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ScreenViews.idle();
            assertNotNull(ScreenViews.dump(tree), ScreenViews.text(tree, "Disconnects"));
            View nav = tree.findViewById(R.id.feedback_tree_dialog_view_by_id2);
            assertNotNull(ScreenViews.dump(nav), ScreenViews.text(nav, "Connection"));
            assertNotNull(ScreenViews.dump(nav), ScreenViews.text(nav, activity.getString(R.string.feedback_tree_all)));
            assertNull(ScreenViews.dump(nav), ScreenViews.text(nav, "Disconnects"));
        }
    }

    /** Fills in the form as a user does: the problem from the tree dialog, the title, how often, the description. */
    private static void fillIn(FeedbackActivity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The problem: its row opens the tree dialog (once the tree has come); a group, then the problem in it.
        View problemRow = root.findViewById(R.id.second_selector_view).findViewById(R.id.container);
        // The row (which takes the tap) holds its shown value, the prompt to choose, so it has a height.
        TextView problem = problemRow.findViewById(R.id.value_text);
        assertTrue("the problem row holds no shown value", problem != null && problem.isShown() && problem.length() > 0);
        assertTrue("the problem row is " + problemRow.getHeight() + " px tall", problemRow.getHeight() > 0);
        ScreenViews.waitFor(() -> {
            ScreenViews.tap(problemRow);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && ScreenViews.text(shown.getWindow().getDecorView(), "Connection") != null) {
                return true;
            }
            if (shown != null) shown.dismiss();
            pause();
            return false;
        }, "the problem tree is shown");
        View tree = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenViews.tap(tree, "Connection");
        ScreenViews.assertReadsOnItsPanel(tree);
        ScreenViews.tap(tree, "Cannot pair");
        ScreenViews.text(root, "Cannot pair");

        ScreenViews.type((EditText) root.findViewById(R.id.feedback_fragment_title_edit), "Pairing fails");
        // How often: its row opens the list of frequencies.
        Thread.sleep(600); // a user's next tap comes after the app's click interval
        ScreenViews.tap(root.findViewById(R.id.first_selector_view).findViewById(R.id.container));
        Dialog frequencies = ShadowDialog.getLatestDialog();
        ScreenViews.tap(frequencies.getWindow().getDecorView(), activity.getString(R.string.feedback_frequency_always));
        ScreenViews.type((EditText) root.findViewById(R.id.et_content), "The glasses are not found.");
    }

    /** The page shows the title and, under it, the description (and no other of the two states' words). */
    private static void assertSays(View root, String title, String description) {
        ScreenViews.waitFor(() -> ScreenViews.text(root, title) != null, "the page says \"" + title + "\"");
        TextView said = ScreenViews.text(root, description);
        assertNotNull(ScreenViews.dump(root), said);
        assertTrue("the title does not stand above the description", top(ScreenViews.text(root, title)) < top(said));
        for (String other : new String[] {"Upload failed", "Check the network and try again.", "Upload complete", "Thanks, the log has been sent."}) {
            assertTrue(other + " shows too", other.equals(title) || other.equals(description) || ScreenViews.text(root, other) == null);
        }
        // its words read, the buttons' too (Retry and Save and exit after a failed send, the close's countdown after a sent one)
        ScreenViews.assertReadsOnItsPanel(root);
    }

    /** Where view's top stands in its window. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** A user's next tap comes after the app's click interval (500 ms), within which it drops a tap. */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static File picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }
}
