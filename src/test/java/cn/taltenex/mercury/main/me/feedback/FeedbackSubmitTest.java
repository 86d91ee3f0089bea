package cn.taltenex.mercury.main.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.FeedbackFragment;
import app.network2.ProductionEnvironment;
import backend.FeedbackApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Q1 (submit feedback): on the feedback screen the Me page opens (FeedbackActivity, its form FeedbackFragment) the
 * user picks the problem in the problem-tree dialog (the tree the support backend stand-in serves), writes the title,
 * picks how often it happens, writes the description, adds two pictures from the picker (the grid shows them) and
 * taps submit: the upload screen sends the order under the work order number the screen fetched, and the stand-in
 * stores it with the form's values. (The pictures' and logs' way to the OSS stand-in is not driven here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class FeedbackSubmitTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void filledFormSubmitsTheOrder() throws Exception {
        FeedbackApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        FeedbackApiServer.reset();
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        try {
            FeedbackActivity activity = screen.get();
            View root = activity.getWindow().getDecorView();
            FeedbackFragment form = form(activity);
            ScreenViews.waitFor(() -> !form.getViewModel().treeItems.isEmpty(), "the problem tree is loaded");

            // The problem: its row opens the tree dialog; a group, then the problem in it.
            ScreenViews.tap(root.findViewById(R.id.second_selector_view).findViewById(R.id.container));
            View tree = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ScreenViews.tap(tree, "Connection");
            ScreenViews.tap(tree, "Cannot pair");
            ScreenViews.text(root, "Cannot pair");

            ScreenViews.type((EditText) root.findViewById(R.id.feedback_fragment_title_edit), "Pairing fails");
            // How often: its row opens the list of frequencies.
            Thread.sleep(600); // a user's next tap comes after the app's click interval
            ScreenViews.tap(root.findViewById(R.id.first_selector_view).findViewById(R.id.container));
            Dialog frequencies = ShadowDialog.getLatestDialog();
            ScreenViews.tap(frequencies.getWindow().getDecorView(), activity.getString(R.string.feedback_frequency_always));
            ScreenViews.type((EditText) root.findViewById(R.id.et_content), "The glasses are not found.");

            // Two pictures: the add cell opens the picker, which hands back both.
            RecyclerView photos = root.findViewById(R.id.photo_list);
            Thread.sleep(600);
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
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
        } finally {
            screen.pause().stop().destroy();
        }
    }

    private static FeedbackFragment form(FeedbackActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedbackFragment) {
                return (FeedbackFragment) f;
            }
        }
        throw new AssertionError("the feedback form is not shown");
    }

    private static File picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }
}
