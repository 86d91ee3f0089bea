// Stand-in for an R8-merged androidx ActivityResultContract class under a renamer name (a kind selects the contract):
// kind 0 is GeneralStatusActivity's notification-listener permission request, which opens the system's
// notification-listener settings; the result is the activity result code.
package glassesui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

public final class NlPermissionContract extends ActivityResultContract<String, Integer> {
    public final int kind;

    public NlPermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    @Override
    public Integer parseResult(int resultCode, Intent intent) {
        return resultCode;
    }
}
