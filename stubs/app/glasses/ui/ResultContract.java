// Stand-in for AndroidX's ActivityResultContracts merged by R8 into one class that a kind selects: hands on to the
// real contracts (3 PickVisualMedia, 5 RequestPermission, 7 TakePicture, the others StartActivityForResult), as their
// callers use them (AccountActivity launches 3 with the minified PickVisualMediaRequest j.l_2 and 5 with a permission
// name); kind 1 is the app's enable-Bluetooth request (PairActivity), whose result is whether the user turned it on.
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
            delegate = new PickVisualMedia();
        } else if (kind == 5) {
            delegate = new ActivityResultContracts.RequestPermission();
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

    /** The photo picker for the request j.l_2 carries (its media type: the real one of the k.g_2 stand-in it holds). */
    static final class PickVisualMedia extends ActivityResultContract<Object, Object> {
        private final ActivityResultContracts.PickVisualMedia picker = new ActivityResultContracts.PickVisualMedia();

        @Override
        public Intent createIntent(Context context, Object input) {
            Object type = ((j.l_2) input).a;
            Object mediaType = type instanceof k.e_2 ? ((k.e_2) type).type
                    : type instanceof k.f_2 ? ((k.f_2) type).type : ((k.d_2) type).type;
            return picker.createIntent(context, new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType((ActivityResultContracts.PickVisualMedia.VisualMediaType) mediaType).build());
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return picker.parseResult(resultCode, intent);
        }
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
