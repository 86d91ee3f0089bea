// Stand-in for the R8 merged class of AndroidX Activity's result contracts under its minified name (id selects the
// contract): 4 = RequestMultiplePermissions, 6 = StartActivityForResult; hands on to the real contract.
package H5;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public j_2(int id) {
        switch (id) {
            case 4:
                contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 6:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("no contract with id " + id);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
