// Stand-in for AndroidX's ActivityResultContracts merged by R8 into one class that a kind selects: hands on to the
// real contracts (3 GetContent, 7 TakePicture, the others StartActivityForResult), as their callers use them;
// kind 1 is the app's enable-Bluetooth request (PairActivity), whose result is whether the user turned it on.
package app.glasses.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract delegate;

    public ResultContract(int kind) {
        if (kind == 1) {
            delegate = new EnableBluetooth();
        } else if (kind == 3) {
            delegate = new ActivityResultContracts.GetContent();
        } else if (kind == 7) {
            delegate = new ActivityResultContracts.TakePicture();
        } else {
            delegate = new ActivityResultContracts.StartActivityForResult();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    /** Asks the user to turn Bluetooth on; the result is true when they did. */
    static final class EnableBluetooth extends ActivityResultContract<Object, Boolean> {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == android.app.Activity.RESULT_OK;
        }
    }
}
