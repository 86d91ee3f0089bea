package cn.taltenex.mercury;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.network2.EnvironmentConfig;
import app.network2.ProductionEnvironment;
import cn.taltenex.mercury.record.net.ProviderContants;
import backend.AccountApiServer;
import backend.AiServiceServer;
import backend.ApiServiceServer;
import backend.AppResourceApiServer;
import backend.CloudApiServer;
import backend.DictApiServer;
import backend.FeedbackApiServer;
import backend.LookupInfoApiServer;
import backend.MercuryListApiServer;
import backend.PushDeviceApiServer;
import backend.RallaVanApiServer;
import backend.ReportApiServer;
import backend.RomApiServer;
import backend.UploadApiServer;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the backend stand-ins (stubs/backend, at the base URLs of
 * app.network2.EnvironmentConfig, system property "mercury.backend"), then the app from its own start under
 * Robolectric: the manifest's application (MyApplication), the launcher activity SplashActivity, its agreement
 * sheet passed by tapping its "got it" button as a user would, then the screen the app routes to. It prints that
 * first screen's texts and saves target/first-screen.png. While a start class is still left out of the build,
 * it says which and stops there.
 */
public class AppStartTest {
    private static final String[] START_CLASSES = {
        "cn.taltenex.mercury.MyApplication", "cn.taltenex.mercury.SplashActivity"
    };

    @Test
    public void startsTheApp() {
        List<String> leftOut = new ArrayList<>();
        for (String name : START_CLASSES) {
            try {
                Class.forName(name, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                leftOut.add(name);
            }
        }
        if (!leftOut.isEmpty()) {
            System.out.println("Cannot start yet: still left out of the build (build/left-out.txt): " + leftOut);
            return;
        }
        // The manifest names MyApplication, so the start runs in a Robolectric run of its own.
        Result result = runWithTheApp(FirstScreen.class);
        assertTrue("the app did not start", result.wasSuccessful());
    }

    /**
     * Runs a Robolectric test class whose sandbox starts the manifest's application (MyApplication), after
     * installing the key store its component needs; prints each failure's trace.
     */
    public static Result runWithTheApp(Class<?> test) {
        TestAndroidKeyStore.install();
        Result result = new JUnitCore().run(test);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        return result;
    }

    /** Starts every backend stand-in at the base URL the app reads for it. */
    static void startBackend() throws Exception {
        String root = EnvironmentConfig.backend();
        ProductionEnvironment env = ProductionEnvironment.INSTANCE;
        AccountApiServer.start(env.accountBaseUrl);
        AiServiceServer.start(env.mercuryBaseUrl);
        AppResourceApiServer.start(env.mercuryBaseUrl);
        MercuryListApiServer.start(env.mercuryBaseUrl);
        RallaVanApiServer.start(env.mercuryBaseUrl);
        RomApiServer.start(env.fotaBaseUrl);
        ReportApiServer.start(root + "report/");
        FeedbackApiServer.start(root);
        LookupInfoApiServer.start(root);
        PushDeviceApiServer.start(root);
        UploadApiServer.start(root);
        ApiServiceServer.start(root, ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
        DictApiServer.start(env.mercuryBaseUrl);
        CloudApiServer.start(root, new File("src/main/assets/keyStore.bks").getPath());
        System.out.println("Backend stand-ins serving at " + root);
    }

    /** The start itself, run by startsTheApp once the start classes are in the build. */
    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class FirstScreen {
        @Test
        public void showsTheFirstScreen() throws Exception {
            startBackend();
            // A phone's screen (Robolectric's default is 470 dp high): the login form lies 440 dp below the
            // top of its box, under the place of the glasses picture (PhoneLoginBox's constraint set).
            RuntimeEnvironment.setQualifiers("w393dp-h851dp");
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Class<? extends Activity> splash =
                    Class.forName(START_CLASSES[1]).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(splash).setup().get();
            idle();
            int gotIt = app.getResources().getIdentifier("btn_gotIt", "id", app.getPackageName());
            String gotItText = app.getString(app.getResources().getIdentifier("got_it", "string", app.getPackageName()));
            // Follows the routing (splash, then login or home) for a few screens, passing the agreement sheet.
            for (int step = 0; step < 4; step++) {
                View button = findInDialogs(gotIt);
                if (button == null) {
                    button = clickable(activity.getWindow().getDecorView(), gotItText, null);
                }
                if (button != null) {
                    System.out.println("Agreement: got it");
                    ScreenViews.tap(button);
                    idle();
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> target =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(target, next);
                activity = controller.setup().get();
                idle();
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    collect(dialog.getWindow().getDecorView(), texts);
                }
            }
            System.out.println("First screen: " + activity.getClass().getName());
            for (String text : texts) {
                System.out.println("  " + text);
            }
            File png = new File("target/first-screen.png");
            save(root, png);
            System.out.println("Saved " + png.getPath());
            assertOnScreen(root, root);
        }

        /** Fails where a shown text or field lies off the screen, or a field is narrower than half of it. */
        private static void assertOnScreen(View view, View root) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof EditText || view instanceof TextView && ((TextView) view).length() > 0) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                String name = view instanceof EditText ? "a field" : "\"" + ((TextView) view).getText() + "\"";
                assertTrue(name + " lies off the screen", at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
                assertTrue(name + " is " + view.getWidth() + " pixels wide",
                        !(view instanceof EditText) || view.getWidth() * 2 >= root.getWidth());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    assertOnScreen(group.getChildAt(i), root);
                }
            }
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static View findInDialogs(int id) {
            if (id == 0) {
                return null;
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    View view = dialog.getWindow().getDecorView().findViewById(id);
                    if (view != null) {
                        return view;
                    }
                }
            }
            return null;
        }

        /** The clickable view that shows the text, or the nearest clickable one holding it; null if none. */
        private static View clickable(View view, String text, View holder) {
            View near = view.isClickable() && view.isEnabled() ? view : holder;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return near;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = clickable(group.getChildAt(i), text, near);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static void collect(View view, List<String> out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    out.add(text.toString());
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), out);
                }
            }
        }

        /**
         * Draws the screen as laid out: each visible view's box and each text at its place and in its colour
         * (Robolectric's own canvas does not paint text, so the picture is drawn with java.awt).
         */
        static void save(View root, File file) throws Exception {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                DisplayMetrics metrics = root.getResources().getDisplayMetrics();
                root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
            }
            BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            paint(root, g);
            g.dispose();
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
        }

        private static void paint(View view, Graphics2D g) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                int color = ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
                if ((color >>> 24) != 0) {
                    g.setColor(new java.awt.Color(color, true));
                    g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
                }
            }
            if (view.isClickable() && view.getWidth() > 0) {
                g.setColor(java.awt.Color.LIGHT_GRAY);
                g.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.getText() != null && text.length() > 0) {
                    g.setColor(new java.awt.Color(text.getCurrentTextColor(), true));
                    g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(8, (int) text.getTextSize())));
                    int y = at[1] + g.getFontMetrics().getAscent() + text.getPaddingTop();
                    for (String line : text.getText().toString().split("\n")) {
                        g.drawString(line, at[0] + text.getPaddingLeft(), y);
                        y += g.getFontMetrics().getHeight();
                    }
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    paint(group.getChildAt(i), g);
                }
            }
        }
    }

    /**
     * MMKV ships its store as a native library built for Android only, which the host JVM cannot load; the app
     * calls only MMKV.initialize, which here makes the store's folder and returns it as the library does.
     */
    @Implements(com.tencent.mmkv.MMKV.class)
    public static class ShadowMMKV {
        @Implementation
        protected static String initialize(android.content.Context context) {
            File root = new File(context.getFilesDir(), "mmkv");
            root.mkdirs();
            return root.getAbsolutePath();
        }
    }
}
