package app.misc;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/* The phone's Bluetooth adapter, from the system's BluetoothManager. */
public final class BluetoothHelper {
    private BluetoothHelper() {
    }

    public static BluetoothAdapter getAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager.getAdapter();
    }

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        return getAdapter(context);
    }
}
