package cn.taltenex.mercury.connectivity;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import cn.taltenex.mercury.connectivity.util.BleUuidsKt;

import java.util.List;

import org.robolectric.shadows.ShadowBluetoothGatt;

import standin.glasses.GlassesStandIn;

/**
 * Puts the glasses stand-in behind Robolectric's Bluetooth shadows: when the app opens a GATT link to
 * the glasses' address, the stand-in's service is offered, every chunk the app writes goes to the
 * stand-in, and its answers come back to the app as notifications on the message characteristic.
 */
final class GlassesLink {
    final GlassesStandIn glasses;
    final BluetoothDevice device;
    BluetoothGatt gatt;
    BluetoothGattCallback app;

    GlassesLink(GlassesStandIn glasses) {
        this.glasses = glasses;
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(glasses.address);
        shadowOf(device).setName(glasses.name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
    }

    private void onNewGatt(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        shadow.addDiscoverableService(glasses.gattService());
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                List<byte[]> replies = glasses.onWrite(characteristic.getValue());
                app.onCharacteristicWrite(g, characteristic, status);
                notifyApp(replies);
            }
        });
    }

    /** The glasses accept the link: the app then asks for the MTU and discovers the services. */
    void connect() {
        app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    /** The glasses send their settings and status, as they do once the link is up. */
    void hello() {
        for (String message : glasses.hello()) {
            notifyApp(GlassesStandIn.frame(message));
        }
    }

    /** Sends one message the glasses start themselves (a ble.request.* JSON text). */
    void send(String message) {
        notifyApp(GlassesStandIn.frame(message));
    }

    private void notifyApp(List<byte[]> chunks) {
        BluetoothGattCharacteristic message =
                gatt.getService(BleUuidsKt.SERVICE_UUID).getCharacteristic(BleUuidsKt.MESSAGE_UUID);
        for (byte[] chunk : chunks) {
            message.setValue(chunk);
            app.onCharacteristicChanged(gatt, message);
        }
    }
}
