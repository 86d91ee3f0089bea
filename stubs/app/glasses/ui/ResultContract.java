// Stand-in for AndroidX activity-result contracts merged by R8 into one class with an int id (no single real
// class): 1 asks to switch Bluetooth on (Boolean: RESULT_OK), 8 opens the notification-listener settings
// (Boolean: RESULT_OK); every other id is ActivityResultContracts.StartActivityForResult (Intent in, ActivityResult out).
package app.glasses.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int id;
    private final ActivityResultContracts.StartActivityForResult forResult = new ActivityResultContracts.StartActivityForResult();

    public ResultContract(int id) {
        this.id = id;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (id) {
            case 1:
                return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            case 8:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            default:
                return forResult.createIntent(context, (Intent) input);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (id) {
            case 1:
            case 8:
                return Boolean.valueOf(resultCode == Activity.RESULT_OK);
            default:
                return forResult.parseResult(resultCode, intent);
        }
    }
}
