/*
 * Settings screen whose switches show a stored preference and write changes back. Watermark,
 * remove-location, auto-save and the video algorithm go through ShareUtils, while the AP switch
 * goes through DeviceConfigCache and a JSON preference. onCreate wires the views, and small
 * listener classes call back into the public static entry points here. Turning auto-save on goes
 * through a permission check that can show a settings dialog or a runtime request, and returns
 * from system settings come back through systemSettingsLauncher. The AP and algorithm rows are
 * shown or hidden by the current device's type.
 */
package cn.taltenex.mercury.gallery.settings;

import G7.q_2;
import G7.u_2;
import G7.w_2;

import H5.j_2;

import kotlin.Unit;

import actions.ClickAction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.CallbackAdapter;

import cn.taltenex.mercury.common.config.ConfigData;
import cn.taltenex.mercury.common.config.FeatureFlags;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.view.dialog.ConfirmDialog;

import app.connectivity3.ApConfigSaver;
import app.connectivity3.DeviceConfigCache;

import androidx.activity.result.ActivityResultLauncher;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.glasses.settings.SettingsCheckListener;

import timber.log.Timber;

import app.misc.SpannableUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog4.ConfirmDialog2;
import app.dialog4.SpannableConfig;

import we.g_2;

import ye.A_2;
import kotlin.jvm.internal.Intrinsics;

public class SettingsActivity extends Hilt_SettingsActivity {
    private SwitchCompat algoSwitcher;
    private SwitchCompat apSwitch;
    private SwitchCompat autoSaveSwitch;
    private ConstraintLayout clAlgo;
    private ConstraintLayout clAp;

    /**
     * Set by SettingsActivity_MembersInjector during super.onCreate; it is package-private so the
     * injector can assign it directly.
     */
    DeviceManager deviceManager;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher systemSettingsLauncher = registerForActivityResult(new j_2(6), new CallbackAdapter(this, 24));

    private void handleSettingsResult(androidx.activity.result.ActivityResult activityResult) {
        // Re-reads the permission after a settings screen returns and stores the result in both
        // the switch and the preferences.
        setAutoSaveChecked(checkPermission());
    }

    private void handleBackClick(View v) {
        finish();
    }

    private void handleRemoveLocationChanged(CompoundButton compoundButton, boolean isChecked) {
        ShareUtils.changeNeedRemoveLocation(this, isChecked);
    }

    private void handleAutoSaveChanged(CompoundButton compoundButton, boolean isChecked) {
        // The new state is stored first. Switching off ends here, while switching on goes through
        // the permission check, which can set the switch back off.
        ShareUtils.setAutosaveSwitch(this, isChecked);
        if (isChecked) {
            if (!checkPermission()) {
                requestPermission();
            } else {
                // setChecked on an already checked switch fires no listener, so this only writes
                // the preference again and does not recurse.
                setAutoSaveChecked(true);
            }
        }
    }

    private Unit handleAlgoCloseConfirmed() {
        // Returns null in place of Unit, and DeferredAction hands that value back from invoke.
        ShareUtils.setVideoAlgoEnabler(this, false);
        this.algoSwitcher.setChecked(false);
        return null;
    }

    private Unit handleAlgoCloseCancelled() {
        // Re-checking fires the switch listener with true, which writes the enabled flag again.
        this.algoSwitcher.setChecked(true);
        return null;
    }

    /**
     * Hands the new AP state to an ApConfigSaver task and marks this device type as user-modified.
     * It then writes the whole modified map to the sp_ab_config store as JSON under
     * config_modified.
     */
    private static void handleApSwitchChanged(String deviceType, CompoundButton buttonView, boolean isChecked) {
        LinkedHashMap configData = DeviceConfigCache.configData;
        A_2.w(A_2.c(), null, null, new ApConfigSaver(deviceType, isChecked, null), 3);
        Boolean modified = Boolean.TRUE;
        LinkedHashMap configModified = DeviceConfigCache.configModified;
        configModified.put(deviceType, modified);
        try {
            JSONObject jsonObject = new JSONObject();
            // Each entry becomes one boolean field; for example, a map holding only type A mapped
            // to TRUE gives {"A":true}.
            for (Map.Entry entry : (Set<Map.Entry>) configModified.entrySet()) {
                jsonObject.put((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            }
            w_2 preferences = w_2.a("sp_ab_config");
            String string = jsonObject.toString();
            preferences.b("config_modified", string, false);
        } catch (JSONException e) {
            Timber.d(e, "Failed to save config modified map to SP");
        }
    }

    private void handlePermissionSettingsClick(ConfirmDialog dialog) {
        // Android 11 (R) and later open the all-files access page, and older versions open this
        // app's details page; both go through the launcher so the result is re-checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            goAllFilePermissions();
        } else {
            openAppSettings();
        }
        dialog.dismiss();
    }

    private void handlePermissionCancelClick(ConfirmDialog dialogTips) {
        // Cancelling leaves auto-save off in both the switch and the stored preference.
        setAutoSaveChecked(false);
        dialogTips.dismiss();
    }

    // Entry points used by the listener and callback classes.
    public static void onPermissionDialogConfirmed(SettingsActivity activity, ConfirmDialog dialog) {
        activity.handlePermissionSettingsClick(dialog);
    }

    public static Unit restoreAlgoSwitch(SettingsActivity activity) {
        return activity.handleAlgoCloseCancelled();
    }

    public static void onAutoSaveToggled(SettingsActivity activity, CompoundButton button, boolean isChecked) {
        activity.handleAutoSaveChanged(button, isChecked);
    }

    public static void onBackClicked(SettingsActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onRemoveLocationToggled(SettingsActivity activity, CompoundButton button, boolean isChecked) {
        activity.handleRemoveLocationChanged(button, isChecked);
    }

    public static Unit disableAlgoSwitch(SettingsActivity activity) {
        return activity.handleAlgoCloseConfirmed();
    }

    public static void onApToggled(String deviceType, CompoundButton button, boolean isChecked) {
        handleApSwitchChanged(deviceType, button, isChecked);
    }

    public static void onSettingsResult(SettingsActivity activity, androidx.activity.result.ActivityResult activityResult) {
        activity.handleSettingsResult(activityResult);
    }

    public static void onPermissionDialogCancelled(SettingsActivity activity, ConfirmDialog dialog) {
        activity.handlePermissionCancelClick(dialog);
    }

    public static void enableAutoSaveChecked(SettingsActivity activity) {
        activity.setAutoSaveChecked(true);
    }

    public static void showPermissionDialog(SettingsActivity activity) {
        activity.showDialog();
    }

    private boolean checkAllFilePermission() {
        return Environment.isExternalStorageManager();
    }

    private boolean checkLegacyPermissions() {
        return u_2.c("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void goAllFilePermissions() {
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        this.systemSettingsLauncher.launch(intent);
    }

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void gotoSettingsActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    private boolean checkPermission() {
        return true;
    }

    /**
     * Each button gets its own DialogClickListener, and both hold the same dialog so either
     * handler can dismiss it.
     */
    private void showDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, false);
        confirmDialog.setTitle(getString(R.string.save_permission_title));
        confirmDialog.setContent(getString(R.string.save_permission_content));
        confirmDialog.setCancelText(getString(R.string.save_permission_cancel));
        confirmDialog.setConfirmText(getString(R.string.save_permission_settings));
        confirmDialog.setYesOnclickListener(new DialogClickListener(this, confirmDialog));
        confirmDialog.setNoOnclickListener(new DialogClickListener(this, confirmDialog));
        confirmDialog.show();
    }

    /**
     * Keeps the switch and the preference in step. When the value actually changes, setChecked
     * fires handleAutoSaveChanged, which stores it again and, for true, reruns the permission
     * check.
     */
    private void setAutoSaveChecked(boolean isChecked) {
        this.autoSaveSwitch.setChecked(isChecked);
        ShareUtils.setAutosaveSwitch(this, isChecked);
    }

    private void requestPermission() {
        // From Android 11 a dialog leads to the settings page instead of a runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showDialog();
            return;
        }
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        u_2 permissionRequest = u_2.d(perms);
        permissionRequest.e = new q_2() {
            @Override
            public void onGranted(List<String> granted) {
            }

            @Override
            public void onDenied(List<String> deniedList, List<String> neverAskList) {
                // A plain denial turns auto-save back off. If any permission is marked never-ask,
                // the dialog offers the settings route instead.
                if (neverAskList.isEmpty()) {
                    SettingsActivity.this.setAutoSaveChecked(false);
                } else {
                    SettingsActivity.showPermissionDialog(SettingsActivity.this);
                }
            }
        };
        permissionRequest.e();
    }

    private void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI makes the intent open this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        this.systemSettingsLauncher.launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean apIsAllowed;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (-8193));
        getWindow().setStatusBarColor(Color.parseColor("#121212"));
        ((ImageView) findViewById(R.id.settings_action_bar_back)).setOnClickListener(new ClickAction(this, 19));
        SwitchCompat switchWatermark = (SwitchCompat) findViewById(R.id.switch_watermark);
        // Each switch gets its stored state before its listener is attached, so restoring it runs
        // no handler.
        switchWatermark.setChecked(ShareUtils.needWatermark(this));
        switchWatermark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ShareUtils.changeNeedWatermark(SettingsActivity.this, isChecked);
            }
        });
        SwitchCompat switchRemoveLocation = (SwitchCompat) findViewById(R.id.switch_remove_location);
        switchRemoveLocation.setChecked(ShareUtils.needRemoveLocation(this));
        switchRemoveLocation.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));
        this.autoSaveSwitch = (SwitchCompat) findViewById(R.id.switch_auto_save);
        // Set before the listener so the saved state does not rerun the permission flow on open.
        this.autoSaveSwitch.setChecked(ShareUtils.getAutosaveSwitch(this));
        this.autoSaveSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));
        this.clAlgo = (ConstraintLayout) findViewById(R.id.algo_cl);
        this.algoSwitcher = (SwitchCompat) findViewById(R.id.sc_algo);
        this.algoSwitcher.setChecked(ShareUtils.getVideoAlgoEnable());
        SpannableConfig spannableConfig = new SpannableConfig(getString(R.string.dialog_algo_close_notice), Integer.valueOf(Color.parseColor("#FB3333")), false, Float.valueOf(12.0f), null);
        // The notice string is both appended after the description and newline, and passed to
        // SpannableConfig with a red colour and a 12f size.
        SpannableString algoCloseDialogContent = new SpannableString(getString(R.string.dialog_algo_close_des) + "\n" + getString(R.string.dialog_algo_close_notice));
        SpannableUtils.applySpan(algoCloseDialogContent, spannableConfig);
        SettingsActivity settingsActivity = this;
        // Built once per onCreate and reused for every uncheck; the two DeferredAction types 0 and
        // 1 disable the algorithm or restore the switch.
        ConfirmDialog2 algoCloseDialog = new ConfirmDialog2(getString(R.string.dialog_algo_close_title), algoCloseDialogContent, "", getString(R.string.dialog_algo_close_positv), new DeferredAction(settingsActivity, 0), new DeferredAction(settingsActivity, 1));
        this.algoSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking stores nothing yet and the dialog decides, while the isVisible check
            // keeps a second uncheck from showing the dialog twice. Checking stores true at once.
            if (!isChecked) {
                if (!algoCloseDialog.isVisible()) {
                    algoCloseDialog.show(getSupportFragmentManager(), "algoSwitcher");
                    return;
                }
                return;
            }
            ShareUtils.setVideoAlgoEnabler(this, true);
        });
        this.clAp = (ConstraintLayout) findViewById(R.id.ap_cl);
        this.apSwitch = (SwitchCompat) findViewById(R.id.sc_ap);
        Device currentDevice = this.deviceManager.getCurrentDevice().getValue();
        // With no current device an empty string is used for the AP lookup and the listener.
        String strValue = currentDevice != null ? currentDevice.getType().getValue() : "";
        this.apSwitch.setChecked(DeviceConfigCache.isApEnabled(strValue));
        this.apSwitch.setOnCheckedChangeListener(new SettingsCheckListener(strValue, 5));
        if (!g_2.p("X2", true, strValue) && !g_2.p("ARGT78", true, strValue)) {
            // For other types the row shows only when the cached feature flags have isHiddenSoftAp
            // equal to "1". A missing config or missing flags gives null, which does not equal
            // "1", so the row stays hidden.
            ConfigData configData = DeviceConfigCache.configData.get(strValue);
            FeatureFlags features = configData != null ? configData.getFeature_flags() : null;
            apIsAllowed = Intrinsics.areEqual(features != null ? features.isHiddenSoftAp() : null, "1");
        } else {
            apIsAllowed = false;
        }
        if (apIsAllowed) {
            this.clAp.setVisibility(View.VISIBLE);
        } else {
            this.clAp.setVisibility(View.GONE);
        }
        // The algorithm row is hidden only for an X2 device, and with no device it stays visible.
        if (currentDevice != null && (currentDevice.getType() instanceof Device.Type.X2)) {
            this.clAlgo.setVisibility(View.GONE);
        } else {
            this.clAlgo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every return to the screen, so a permission revoked in the meantime clears
        // auto-save.
        if (!checkPermission()) {
            setAutoSaveChecked(false);
        }
    }
}
