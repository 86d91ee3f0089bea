package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Looper;
import app.glasses.settings.GlassesLink;
import app.lorromex.PrompterSettings;
import bluetooth.spp.BtSppManager;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.btCommunication.BtClient;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.libpag.PAGFile;

/**
 * L3 (send a script to the glasses and run the prompter): in ZalvalixEditActivity with a saved script the user taps
 * start (loadingRow); the editor asks the glasses whether they hold the script (findFile); they do not, so the
 * script goes to them over the serial link (ble.response.prompter_file, zipped), they report it transferred and the
 * editor opens the remote (RemoteControlActivity with its countdown guide). Tapping the guide's next step counts
 * down and starts the prompter app on the glasses, which report it active; the phone sends the start and the
 * glasses' prompter runs on the new script.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, PrompterStartTest.ShadowPAGFile.class})
public class PrompterStartTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    @After
    public void reset() {
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
        PrompterSettings.INSTANCE.setPromptText("");
        PrompterSettings.INSTANCE.setFileName("");
        PrompterSettings.INSTANCE.setContentTitle("");
        PrompterSettings.INSTANCE.setFileHistoryId(-1L);
        PrompterSettings.INSTANCE.setFileLength(0L);
        PrompterSettings.INSTANCE.setFileByteSize(0L);
        PrompterSettings.INSTANCE.setFileTransferId(-1L);
        setCurrentDevice(null);
    }

    /** The paired glasses the state machine keeps (its setter is private; the serial link connects to them). */
    private static void setCurrentDevice(Device device) {
        try {
            java.lang.reflect.Field field = ConnectStateMachine.class.getDeclaredField("currentDevice");
            field.setAccessible(true);
            field.set(null, device);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewScriptReachesTheGlassesAndThePrompterStartsOnIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = "Talk_1700000000000";
        String script = "Good morning, everyone";
        Files.write(new File(app.getFilesDir(), name).toPath(), script.getBytes(StandardCharsets.UTF_8));
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO file_history VALUES (?, '', '', 'txt', 'Talk', 22, ?, 22, 0, '', 1, 0, 1700000000000, 7)",
                new Object[] {name, script});
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ActivityController<ZalvalixEditActivity> screen = Robolectric.buildActivity(ZalvalixEditActivity.class,
                new Intent(app, ZalvalixEditActivity.class).putExtra("fileHistoryId", 7L)).setup();
        ActivityController<RemoteControlActivity> remote = null;
        try (GlassesLink link = new GlassesLink()) {
            shadowOf(adapter.getRemoteDevice(link.glasses.address)).setBondState(BluetoothDevice.BOND_BONDED);
            setCurrentDevice(new Device(link.glasses.address, link.glasses.sn, link.glasses.name,
                    Device.Type.Mars.INSTANCE, "", true, 0L, 0L, -1));
            ZalvalixEditActivity editor = screen.get();
            GlassesLink.waitFor(() -> editor.fileHistory != null);
            editor.binding.loadingRow.performClick();

            // The glasses do not hold it: the script goes out on the serial link, which the glasses read.
            GlassesLink.waitFor(() -> link.sent("ble.response.prompter_message", "findFileFailed") || serialWritten());
            GlassesLink.waitFor(() -> {
                pump(link);
                return link.glasses.prompter.current != null;
            });
            assertEquals(script, link.glasses.prompter.scripts.get(link.glasses.prompter.current));

            // Told of the transfer, the editor opens the remote with its countdown.
            Intent[] started = new Intent[1];
            GlassesLink.waitFor(() -> (started[0] = shadowOf(editor).getNextStartedActivity()) != null
                    && RemoteControlActivity.class.getName().equals(started[0].getComponent().getClassName()));
            assertNotNull("the remote did not open", started[0]);
            remote = Robolectric.buildActivity(RemoteControlActivity.class, started[0]).setup();
            remote.get().getWindow().getDecorView().findViewById(R.id.next_step).performClick();
            for (int i = 0; i < 400 && link.glasses.prompter.shownScript() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            assertTrue(link.sent("ble.response.prompter_message", "startApp"));
            assertEquals(script, link.glasses.prompter.shownScript());
        } finally {
            if (remote != null) GlassesLink.finish(remote);
            GlassesLink.finish(screen);
            BtClient.INSTANCE.stop();
        }
    }

    /**
     * libpag's animation files load through its native library, which has no host build: the remote's guide gets a
     * file object (what it checks before showing its steps) for each of its assets.
     */
    @Implements(PAGFile.class)
    public static class ShadowPAGFile {
        @Implementation
        protected static PAGFile Load(AssetManager manager, String fileName) {
            return Shadow.newInstanceOf(PAGFile.class);
        }
    }

    private static boolean serialWritten() {
        return BtSppManager.instance != null && BtSppManager.instance.connectedThread != null;
    }

    /** Hands what the phone wrote on the serial link to the glasses, and their answers back to the phone. */
    private static void pump(GlassesLink link) {
        if (!serialWritten()) return;
        try {
            InputStream written = shadowOf((BluetoothSocket) BtSppManager.instance.connectedThread.socket).getOutputStreamSink();
            byte[] buffer = new byte[65536];
            int n = written.available() > 0 ? written.read(buffer) : 0;
            if (n > 0) {
                java.util.List<String> replies;
                synchronized (link.glasses) {
                    replies = link.glasses.onSerial(Arrays.copyOf(buffer, n));
                }
                replies.forEach(link::push);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
