package cn.taltenex.mercury.connectivity.btCommunication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import bluetooth.spp.BtSppManager;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BluetoothStateResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.util.Arrays;
import message.MessageClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * S3: the classic-Bluetooth serial link (BtClient.connect, then BtClient.send) opens an RFCOMM socket to the glasses
 * stand-in and carries a glasses message there as one framed message (id 100100) that the glasses read whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SerialLinkTest {

    @Test
    public void aMessageSentOnTheSerialLinkReachesTheGlassesWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        GlassesStandIn glasses = new GlassesStandIn();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(glasses.address);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);

        assertTrue(BtClient.INSTANCE.connect(glasses.address));
        for (int i = 0; i < 1500 && !MessageClient.INSTANCE.isConnected(); i++) {
            Thread.sleep(20);
        }
        assertTrue("the link is up", BtClient.INSTANCE.check());
        BtClient.INSTANCE.send(new BluetoothStateResponse(new Payload("get", null)));

        // The socket of the reading worker the link runs once connected.
        BluetoothSocket socket = (BluetoothSocket) BtSppManager.instance.connectedThread.socket;
        InputStream written = shadowOf(socket).getOutputStreamSink();
        byte[] buffer = new byte[4096];
        for (int i = 0; i < 1500 && glasses.received.isEmpty(); i++) {
            int n = written.available() > 0 ? written.read(buffer) : 0;
            if (n > 0) {
                glasses.onSerial(Arrays.copyOf(buffer, n));
            } else {
                Thread.sleep(20);
            }
        }
        BtClient.INSTANCE.stop();

        assertEquals(1, glasses.received.size());
        JsonObject message = JsonParser.parseString(glasses.received.get(0)).getAsJsonObject();
        assertEquals("ble.response.bluetooth_state", message.get("uri").getAsString());
        assertEquals("get", message.getAsJsonObject("payload").get("cmd").getAsString());
    }
}
