/*
 * Base activity that checks the permissions listed by requiredPermissions() and either launches a
 * request for those still missing or calls the subclass's proceedAfterPermissions. onStart first
 * shows PrivacyDialog when AnalyticsReporter reports unauthorized, with its agree and disagree
 * callbacks bound to PermissionCheckAction. Otherwise it requests permissions only if a subclass
 * overrides shouldRequestPermissionsOnStart to return true. A DefaultHolder event delivered on the
 * main thread also triggers the check, and onStop dismisses any open dialog.
 */
package app.di;

import androidx.activity.result.ActivityResultLauncher;

import analytics3.AnalyticsReporter;
import app.dialog3.PrivacyDialog;
import app.dialog4.BaseActivity;
import app.connectivity3.DefaultHolder;
import timber.log.Timber;

import cn.taltenex.mercury.connectivity.RequiredPermissionsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class PermissionActivity extends BaseActivity {

    public PrivacyDialog uxDialog;
    public androidx.fragment.app.DialogFragment permissionDialog;

    public boolean shouldRequestPermissionsOnStart() {
        return false;
    }

    public abstract void proceedAfterPermissions();

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED as AndroidX requires; results go to CallbackAdapter.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new H5.j_2(4),
            new CallbackAdapter(this, 0)
    );

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCheckPermission(@NotNull DefaultHolder permissionCheck) {
        Timber.d("onCheckPermission()");
        requestRequiredPermissions();
    }

    public final void requestRequiredPermissions() {
        Timber.d("checkAndRequestAllRequiredPermissions()");
        Iterable<String> requiredPermissions = (Iterable<String>) RequiredPermissionsKt.requiredPermissions();

        List<String> notGrantedPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            // A result of 0 counts as granted: if two permissions are required and one returns 0,
            // only the other is requested.
            boolean isGranted = X1.b_2.a(this, permission) == 0;
            if (!isGranted) {
                notGrantedPermissions.add(permission);
            }
        }

        if (!notGrantedPermissions.isEmpty()) {
            String[] array = notGrantedPermissions.toArray(new String[0]);
            permissionLauncher.launch(array);
        } else {
            // Also reached when requiredPermissions() yields nothing, so proceedAfterPermissions
            // runs without any request.
            proceedAfterPermissions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart()");

        if (AnalyticsReporter.isUnauthorized()) {
            uxDialog = new PrivacyDialog();
            uxDialog.show(getSupportFragmentManager(), "ux_dialog");
            uxDialog.onDisagree = new PermissionCheckAction(this, 0);
            uxDialog.onAgree = new PermissionCheckAction(this, 1);
        } else {
            if (shouldRequestPermissionsOnStart()) {
                requestRequiredPermissions();
            }
        }
    }

    @Override
    public void onStop() {
        Timber.d("onStop()");
        if (uxDialog != null && uxDialog.getDialog() != null) {
            // Removing the listener first keeps the dismiss below from running that listener.
            uxDialog.getDialog().setOnDismissListener(null);
        }
        if (uxDialog != null) {
            uxDialog.dismiss();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        super.onStop();
    }
}
