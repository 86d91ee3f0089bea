package cn.taltenex.mercury.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.core.content.FileProvider;
import app.account.AccountRepository;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.account.model.UserInfo;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * B5 (the profile's avatar): on the profile (AccountActivity, route "Profile", as the Me page opens it) the user taps
 * the avatar row, picks a picture from the gallery and lets uCrop crop it; the cropped picture is uploaded to the
 * backend stand-in (uploadAvatar) and the profile then shows the avatar the backend gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class AvatarUploadTest {
    private static final String NATIONAL = "13600136021";

    private AccountRepository repo;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() throws Exception {
        call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) app).generatedComponent();
        repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        AccountActivity profile = Robolectric.buildActivity(AccountActivity.class,
                new Intent(app, AccountActivity.class).putExtra("dest", "Profile")).setup().get();
        ShadowActivity screen = shadowOf(profile);
        idle();

        View root = profile.getWindow().getDecorView();
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.profile_avatar)) != null, "the profile shows\n" + ScreenViews.dump(root));
        ScreenViews.tap(root, app.getString(R.string.profile_avatar));
        // The sheet reads on its panel, and its Cancel closes it.
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.cancel)) != null, "the avatar sheet shows\n" + ScreenViews.dump(root));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, app.getString(R.string.cancel));
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.avatar_choose_from_album)) == null, "Cancel closes the sheet");
        ScreenViews.tap(root, app.getString(R.string.profile_avatar));
        ScreenViews.tap(root, app.getString(R.string.avatar_choose_from_album));
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        ScreenViews.waitFor(() -> (opened[0] = screen.getNextStartedActivityForResult()) != null, "the gallery picker opens");
        ShadowActivity.IntentForResult pick = opened[0];
        // The picker hands back the picture the user chose (here one the phone keeps under the app's file provider).
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(app)));
        idle();
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertNotNull("the crop opens", crop);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        ActivityController<UCropActivity> cropping = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        ShadowActivity cropped = shadowOf(cropping.get());
        screen.receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());

        waitFor(() -> AccountApiServer.avatar(NATIONAL) != null);
        waitFor(() -> shown().getAvatar() != null);
        assertTrue(AccountApiServer.avatar(NATIONAL).length > 0);
        assertTrue(shown().getAvatar().startsWith(ProductionEnvironment.INSTANCE.accountBaseUrl));
    }

    private UserInfo shown() {
        return (UserInfo) repo.userState.getValue();
    }

    /** A 300 x 200 picture in the app's cache, as a content Uri of its file provider. */
    private static Uri picture(Application app) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "holiday.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return FileProvider.getUriForFile(app, "cn.taltenex.mercury.gallery.fileprovider", file);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
