/*
 * Checks that Wi-Fi is on, location is on and the hotspot is off, as reported by AppDelegate, and
 * shows views for the conditions that are not met. onCreate binds brightness, relay and status
 * sections into a FotaManager, wires ten views to WifiGuideClickHandler, and picks a section from
 * the three readings, finishing at once if all three already hold. updateStatusViews re-reads the
 * states to refresh per-condition hints and icons, and checkConditions sets RESULT_OK and finishes
 * once they hold. openWifiSettings opens a system settings screen chosen by device brand. A
 * WifiGuideCallback registered in onCreate is unregistered in onDestroy.
 */
package cn.taltenex.mercury.main;

import android.app.Activity;
import app.camera.FotaManager;

import app.relay.BrightnessBinding;
import app.relay.RelayController;

import app.text.StringUtils;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.AppDelegate;
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.glasses.layout.StatusLoader;

import app.strings.StringContainsUtils;

import app.connection2.WifiGuideCallback;
import app.connection2.WifiGuideClickHandler;

import timber.log.Timber;

public final class WifiGuideActivity extends BaseActivity {
    /**
     * Taken from AppDelegate.getInstance() when the activity object is constructed, before
     * onCreate. Wi-Fi and location state are read through this instance, while the hotspot state
     * comes from the static AppDelegate.isWifiApEnabled().
     */
    public final AppDelegate appDelegate;
    public static final int DEFAULT_STEP;
    /**
     * Assigned in onCreate once every required view is found. Each access is followed by a null
     * check that throws UninitializedPropertyAccessException if it is still unset, so
     * updateStatusViews must not run before onCreate has set it.
     */
    public FotaManager binding;
    /**
     * Created in the constructor with this activity. The same object is passed to
     * appDelegate.register in onCreate and to appDelegate.unregister in onDestroy.
     */
    public final WifiGuideCallback wifiStateListener;

    public WifiGuideActivity() {
        this.appDelegate = AppDelegate.getInstance();
        this.wifiStateListener = new WifiGuideCallback(this);
    }

    /**
     * Re-reads the three states and acts only when the hotspot is off, Wi-Fi is on and location is
     * on: it then logs, sets RESULT_OK and finishes. Any other combination returns without
     * touching the views or the result. Example: hotspot off, Wi-Fi on and location off passes the
     * outer check but fails the inner one, so nothing happens. Unlike the matching case in
     * onCreate, which finishes without a result and so leaves RESULT_CANCELED, this path reports
     * success to the caller.
     */
    public static final void checkConditions(final WifiGuideActivity activity) {
        final boolean wifiApEnabled = AppDelegate.isWifiApEnabled();
        final AppDelegate appDelegate = activity.appDelegate;
        final boolean wifiEnabled = appDelegate.isWifiEnabled();
        final boolean locationEnabled = appDelegate.isLocationEnabled();
        if (!wifiApEnabled && wifiEnabled) {
            if (locationEnabled) {
                Timber.d("Conditions match");
                // The result is set before finish so the caller receives RESULT_OK when this
                // activity closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }

    /**
     * Calls setBackgroundByRequest(true) on the TransferSessionManager instance before starting
     * the settings activity. Builds an explicit MAIN intent with the DEFAULT category aimed at a
     * component of com.android.settings. When Build.BRAND matches either of the two brand strings
     * below, as tested by StringContainsUtils.matches with its flag set, the target is
     * Settings$WirelessSettingsActivity; for any other brand it is TetherSettings.
     */
    public static final void openWifiSettings(final WifiGuideActivity activity) {
        TransferSessionManager.getInstance().setBackgroundByRequest(true);
        final Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.DEFAULT");
        // Both brand checks must fail to reach the TetherSettings branch; a match on either one
        // skips to the wireless settings component below.
        if (!StringContainsUtils.matches(Build.BRAND, "huawei", true)) {
            if (!StringContainsUtils.matches(Build.BRAND, "honor", true)) {
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
                activity.startActivity(intent);
                return;
            }
        }
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$WirelessSettingsActivity"));
        activity.startActivity(intent);
    }

    /**
     * Re-reads the three states and sets one pair of views per condition, making exactly one view
     * of each pair visible. Hotspot on shows apOnHint and hides apOffIcon, and off does the
     * reverse; Wi-Fi on shows wifiOnIcon and hides wifiOffHint; location on shows locationOnIcon
     * and hides locationRow. Example: hotspot off, Wi-Fi on and location off leave apOffIcon,
     * wifiOnIcon and locationRow visible. Only these six views change; the section layouts chosen
     * in onCreate are left as they are.
     */
    public final void updateStatusViews() {
        final boolean wifiApEnabled = AppDelegate.isWifiApEnabled();
        final AppDelegate appDelegate = this.appDelegate;
        final boolean wifiEnabled = appDelegate.isWifiEnabled();
        final boolean locationEnabled = appDelegate.isLocationEnabled();
        if (!wifiApEnabled) {
            final FotaManager binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding.status).apOnHint.setVisibility(View.GONE);
            final FotaManager binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding2.status).apOffIcon.setVisibility(View.VISIBLE);
        }
        else {
            final FotaManager binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding3.status).apOnHint.setVisibility(View.VISIBLE);
            final FotaManager binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding4.status).apOffIcon.setVisibility(View.GONE);
        }
        // For Wi-Fi the hint shows in the off state, the reverse of the hotspot block above, where
        // the hint shows in the on state; in each case the hint appears for the state that
        // checkConditions does not accept.
        if (wifiEnabled) {
            final FotaManager binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding5.status).wifiOffHint.setVisibility(View.GONE);
            final FotaManager binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding6.status).wifiOnIcon.setVisibility(View.VISIBLE);
        }
        else {
            final FotaManager binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding7.status).wifiOffHint.setVisibility(View.VISIBLE);
            final FotaManager binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding8.status).wifiOnIcon.setVisibility(View.GONE);
        }
        // Both arms of the location check return or throw, so this block must stay last; code
        // added after it would never run.
        if (locationEnabled) {
            final FotaManager binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((StatusLoader)binding9.status).locationRow.setVisibility(View.GONE);
            final FotaManager binding10 = this.binding;
            if (binding10 != null) {
                ((StatusLoader)binding10.status).locationOnIcon.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final FotaManager binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((StatusLoader)binding11.status).locationRow.setVisibility(View.VISIBLE);
        final FotaManager binding12 = this.binding;
        if (binding12 != null) {
            ((StatusLoader)binding12.status).locationOnIcon.setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Bind the layout's views by id; a missing one is reported by its resource name.
        final View rootView = this.getLayoutInflater().inflate(R.layout.wifi_guide_activity, null, false);
        // missingId names root-level and status-panel ids, and childMissingId names ids inside the
        // brightness and relay sections. Each failure is reported through the Resources of the
        // view the lookup was made in. The labeled block missing lets a null at root level, for
        // R.id.relay_view or R.id.status_view, break straight to the final throw.
        int missingId = R.id.brightness_view;
        final View brightnessView = ViewFinder.findChildViewById(R.id.brightness_view, rootView);
        missing: {
            if (brightnessView != null) {
                // Ids are looked up inside the parent passed to findChildViewById, so one id can
                // name different views. R.id.back_button is looked up in brightnessView, relayView and
                // statusView, and R.id.brightness_label in the first two. R.id.relay_view and R.id.brightness_view are each
                // looked up both at root level and in statusView.
                int childMissingId = R.id.back_button;
                final ImageView brightnessClose = (ImageView)ViewFinder.findChildViewById(R.id.back_button, brightnessView);
                if (brightnessClose != null) {
                    final TextView brightnessLabel = (TextView)ViewFinder.findChildViewById(R.id.brightness_label, brightnessView);
                    if (brightnessLabel != null) {
                        final LinearLayout brightnessContainer = (LinearLayout)brightnessView;
                        // The brightness and relay sections have the same shape: a LinearLayout
                        // root passed in two argument positions, a close ImageView under
                        // R.id.back_button and a label under R.id.brightness_label.
                        final BrightnessBinding brightness = new BrightnessBinding(brightnessContainer, brightnessClose, brightnessLabel, brightnessContainer, 17);
                        final View relayView = ViewFinder.findChildViewById(R.id.relay_view, rootView);
                        if (relayView != null) {
                            final ImageView relayClose = (ImageView)ViewFinder.findChildViewById(R.id.back_button, relayView);
                            if (relayClose != null) {
                                final TextView relayLabel = (TextView)ViewFinder.findChildViewById(R.id.brightness_label, relayView);
                                if (relayLabel != null) {
                                    final LinearLayout relayContainer = (LinearLayout)relayView;
                                    final RelayController relay = new RelayController(relayContainer, relayClose, relayLabel, relayContainer, 17);
                                    // Status-panel children are looked up inside statusView, and a
                                    // failure among them reaches the throw at the end of this
                                    // block, reported through statusView's Resources rather than
                                    // rootView's.
                                    final View statusView = ViewFinder.findChildViewById(R.id.status_view, rootView);
                                    if (statusView != null) {
                                        final TextView apOnHint = (TextView)ViewFinder.findChildViewById(R.id.ap_on_hint, statusView);
                                        if (apOnHint != null) {
                                            // apOnLayout is found under R.id.brightness_view
                                            // inside statusView. If it is absent, missingId still
                                            // holds its initial R.id.brightness_view, so the
                                            // message names the right id without a separate
                                            // assignment.
                                            final FrameLayout apOnLayout = (FrameLayout)ViewFinder.findChildViewById(R.id.brightness_view, statusView);
                                            if (apOnLayout != null) {
                                                missingId = R.id.ap_off_icon;
                                                final ImageView apOffIcon = (ImageView)ViewFinder.findChildViewById(R.id.ap_off_icon, statusView);
                                                if (apOffIcon != null) {
                                                    missingId = R.id.ap_row;
                                                    final TextView apRow = (TextView)ViewFinder.findChildViewById(R.id.ap_row, statusView);
                                                    if (apRow != null) {
                                                        // wifiRow is the status panel's R.id.back_button
                                                        // ImageView; when it is missing, the matching else
                                                        // below sets missingId to R.id.back_button before
                                                        // the throw.
                                                        final ImageView wifiRow = (ImageView)ViewFinder.findChildViewById(R.id.back_button, statusView);
                                                        if (wifiRow != null) {
                                                            missingId = R.id.location_row;
                                                            final TextView locationRow = (TextView)ViewFinder.findChildViewById(R.id.location_row, statusView);
                                                            if (locationRow != null) {
                                                                // The status panel's R.id.relay_view is a
                                                                // FrameLayout here; its else branch below sets
                                                                // missingId to R.id.relay_view.
                                                                final FrameLayout locationOffLayout = (FrameLayout)ViewFinder.findChildViewById(R.id.relay_view, statusView);
                                                                if (locationOffLayout != null) {
                                                                    missingId = R.id.location_on_icon;
                                                                    final ImageView locationOnIcon = (ImageView)ViewFinder.findChildViewById(R.id.location_on_icon, statusView);
                                                                    if (locationOnIcon != null) {
                                                                        final LinearLayout statusRoot = (LinearLayout)statusView;
                                                                        missingId = R.id.wifi_off_hint;
                                                                        final TextView wifiOffHint = (TextView)ViewFinder.findChildViewById(R.id.wifi_off_hint, statusView);
                                                                        if (wifiOffHint != null) {
                                                                            missingId = R.id.wifi_off_layout;
                                                                            final FrameLayout wifiOffLayout = (FrameLayout)ViewFinder.findChildViewById(R.id.wifi_off_layout, statusView);
                                                                            if (wifiOffLayout != null) {
                                                                                missingId = R.id.wifi_on_icon;
                                                                                final ImageView wifiOnIcon = (ImageView)ViewFinder.findChildViewById(R.id.wifi_on_icon, statusView);
                                                                                if (wifiOnIcon != null) {
                                                                                    // StatusLoader receives thirteen arguments in this
                                                                                    // order, with statusRoot in both the first and the
                                                                                    // tenth position.
                                                                                    final StatusLoader status = new StatusLoader(statusRoot, apOnHint, apOnLayout, apOffIcon,
                                                                                            apRow, wifiRow, locationRow, locationOffLayout, locationOnIcon,
                                                                                            statusRoot, wifiOffHint, wifiOffLayout, wifiOnIcon);
                                                                                    final FrameLayout root = (FrameLayout)rootView;
                                                                                    // The binding is assigned before setContentView and
                                                                                    // before any listener, case branch or
                                                                                    // updateStatusViews call, all of which read it.
                                                                                    this.binding = new FotaManager(root, brightness, relay, status, root, 19);
                                                                                    this.setContentView(root);
                                                                                    final FotaManager binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Ten views each get a WifiGuideClickHandler with a
                                                                                    // distinct index from 0 to 9: 1 for the root, 2 and
                                                                                    // 3 for the brightness and relay close buttons, 4
                                                                                    // for wifiRow, 5 for apRow, 6 and 7 for the two
                                                                                    // labels, 8 for apOnHint, 9 for wifiOffHint and 0
                                                                                    // for locationRow. apOnHint, wifiOffHint and
                                                                                    // locationRow are set to GONE by updateStatusViews
                                                                                    // in some states, and a GONE view receives no
                                                                                    // clicks.
                                                                                    ViewClicks.setOnClick((FrameLayout)binding.root, new WifiGuideClickHandler(this, 1));
                                                                                    final FotaManager binding2 = this.binding;
                                                                                    if (binding2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick((ImageView)((BrightnessBinding)binding2.brightness).closeButton, new WifiGuideClickHandler(this, 2));
                                                                                    final FotaManager binding3 = this.binding;
                                                                                    if (binding3 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick((ImageView)((RelayController)binding3.relay).closeButton, new WifiGuideClickHandler(this, 3));
                                                                                    final FotaManager binding4 = this.binding;
                                                                                    if (binding4 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick(((StatusLoader)binding4.status).wifiRow, new WifiGuideClickHandler(this, 4));
                                                                                    final FotaManager binding5 = this.binding;
                                                                                    if (binding5 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick(((StatusLoader)binding5.status).apRow, new WifiGuideClickHandler(this, 5));
                                                                                    final FotaManager binding6 = this.binding;
                                                                                    if (binding6 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick((TextView)((BrightnessBinding)binding6.brightness).label, new WifiGuideClickHandler(this, 6));
                                                                                    final FotaManager binding7 = this.binding;
                                                                                    if (binding7 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick((TextView)((RelayController)binding7.relay).label, new WifiGuideClickHandler(this, 7));
                                                                                    final FotaManager binding8 = this.binding;
                                                                                    if (binding8 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick(((StatusLoader)binding8.status).apOnHint, new WifiGuideClickHandler(this, 8));
                                                                                    final FotaManager binding9 = this.binding;
                                                                                    if (binding9 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick(((StatusLoader)binding9.status).wifiOffHint, new WifiGuideClickHandler(this, 9));
                                                                                    final FotaManager binding10 = this.binding;
                                                                                    if (binding10 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ViewClicks.setOnClick(((StatusLoader)binding10.status).locationRow, new WifiGuideClickHandler(this, 0));
                                                                                    // The three states are read once here and decide
                                                                                    // which of four layouts onCreate sets up. Changes
                                                                                    // after this point are handled only by
                                                                                    // updateStatusViews and checkConditions when they
                                                                                    // run.
                                                                                    final boolean wifiApEnabled = AppDelegate.isWifiApEnabled();
                                                                                    final AppDelegate appDelegate = this.appDelegate;
                                                                                    final boolean wifiEnabled = appDelegate.isWifiEnabled();
                                                                                    final boolean locationEnabled = appDelegate.isLocationEnabled();
                                                                                    Timber.d(StringUtils.concat("isWifiOn: ", wifiEnabled));
                                                                                    Timber.d("isLocation: " + locationEnabled);
                                                                                    Timber.d("isApOn: " + wifiApEnabled);
                                                                                    // Four cases are checked in order. With Wi-Fi on,
                                                                                    // location on and hotspot off, the activity finishes
                                                                                    // at once without setResult, so the caller gets the
                                                                                    // default Activity.RESULT_CANCELED. finish does not
                                                                                    // end onCreate; the calls after this chain still
                                                                                    // run.
                                                                                    if (wifiEnabled && locationEnabled && !wifiApEnabled) {
                                                                                        this.finish();
                                                                                    }
                                                                                    else if (wifiEnabled && !locationEnabled && !wifiApEnabled) {
                                                                                        // Wi-Fi on, location off and hotspot off leaves
                                                                                        // location as the only unmet condition; the relay
                                                                                        // section alone is shown, and both the brightness
                                                                                        // section and the status layout are hidden.
                                                                                        final FotaManager binding11 = this.binding;
                                                                                        if (binding11 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((LinearLayout)((BrightnessBinding)binding11.brightness).container).setVisibility(View.GONE);
                                                                                        final FotaManager binding12 = this.binding;
                                                                                        if (binding12 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((LinearLayout)((RelayController)binding12.relay).container).setVisibility(View.VISIBLE);
                                                                                        final FotaManager binding13 = this.binding;
                                                                                        if (binding13 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((StatusLoader)binding13.status).wifiApLayout.setVisibility(View.GONE);
                                                                                    }
                                                                                    else if (wifiEnabled && locationEnabled && wifiApEnabled) {
                                                                                        // Wi-Fi on, location on and hotspot on leaves the
                                                                                        // hotspot as the only unmet condition; the
                                                                                        // brightness section alone is shown, and the relay
                                                                                        // section and the status layout are hidden.
                                                                                        final FotaManager binding11 = this.binding;
                                                                                        if (binding11 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((LinearLayout)((BrightnessBinding)binding11.brightness).container).setVisibility(View.VISIBLE);
                                                                                        final FotaManager binding12 = this.binding;
                                                                                        if (binding12 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((LinearLayout)((RelayController)binding12.relay).container).setVisibility(View.GONE);
                                                                                        final FotaManager binding13 = this.binding;
                                                                                        if (binding13 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((StatusLoader)binding13.status).wifiApLayout.setVisibility(View.GONE);
                                                                                    }
                                                                                    else {
                                                                                        // Every other combination hides both sections and
                                                                                        // shows the status panel, with a row for each
                                                                                        // condition that needs a change. Example: Wi-Fi off,
                                                                                        // location off and hotspot on shows all three rows.
                                                                                        // Wi-Fi on, location on and hotspot off is taken by
                                                                                        // the first case, so the panel never appears with
                                                                                        // all three rows hidden.
                                                                                        final FotaManager binding11 = this.binding;
                                                                                        if (binding11 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((LinearLayout)((BrightnessBinding)binding11.brightness).container).setVisibility(View.GONE);
                                                                                        final FotaManager binding12 = this.binding;
                                                                                        if (binding12 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((LinearLayout)((RelayController)binding12.relay).container).setVisibility(View.GONE);
                                                                                        final FotaManager binding13 = this.binding;
                                                                                        if (binding13 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((StatusLoader)binding13.status).wifiApLayout.setVisibility(View.VISIBLE);
                                                                                        // Example: Wi-Fi on, location off and hotspot on
                                                                                        // reaches this branch, because the relay case needs
                                                                                        // the hotspot off. Here apOnLayout and
                                                                                        // locationOffLayout are shown and wifiOffLayout is
                                                                                        // hidden.
                                                                                        if (wifiApEnabled) {
                                                                                            final FotaManager binding14 = this.binding;
                                                                                            if (binding14 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((StatusLoader)binding14.status).apOnLayout.setVisibility(View.VISIBLE);
                                                                                        }
                                                                                        else {
                                                                                            final FotaManager binding15 = this.binding;
                                                                                            if (binding15 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((StatusLoader)binding15.status).apOnLayout.setVisibility(View.GONE);
                                                                                        }
                                                                                        // wifiOffLayout is shown exactly when Wi-Fi is off,
                                                                                        // and locationOffLayout below exactly when location
                                                                                        // is off, following the same rule as apOnLayout: a
                                                                                        // layout appears for each unmet condition.
                                                                                        if (!wifiEnabled) {
                                                                                            final FotaManager binding16 = this.binding;
                                                                                            if (binding16 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((StatusLoader)binding16.status).wifiOffLayout.setVisibility(View.VISIBLE);
                                                                                        }
                                                                                        else {
                                                                                            final FotaManager binding17 = this.binding;
                                                                                            if (binding17 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((StatusLoader)binding17.status).wifiOffLayout.setVisibility(View.GONE);
                                                                                        }
                                                                                        if (!locationEnabled) {
                                                                                            final FotaManager binding18 = this.binding;
                                                                                            if (binding18 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((StatusLoader)binding18.status).locationOffLayout.setVisibility(View.VISIBLE);
                                                                                        }
                                                                                        else {
                                                                                            final FotaManager binding19 = this.binding;
                                                                                            if (binding19 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((StatusLoader)binding19.status).locationOffLayout.setVisibility(View.GONE);
                                                                                        }
                                                                                        // Runs after the three layouts are set, so the hints
                                                                                        // and icons in the status panel follow the same
                                                                                        // states. The brightness and relay cases skip this
                                                                                        // call and leave those views as the layout defines
                                                                                        // them.
                                                                                        this.updateStatusViews();
                                                                                    }
                                                                                    // Runs in all four cases, including right after
                                                                                    // finish in the first one. The enter and register
                                                                                    // done here are matched by exit and unregister in
                                                                                    // onDestroy.
                                                                                    appDelegate.enter();
                                                                                    appDelegate.register(this.wifiStateListener);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    missingId = R.id.relay_view;
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            missingId = R.id.back_button;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        else {
                                            missingId = R.id.ap_on_hint;
                                        }
                                        // Every failed lookup inside statusView ends here.
                                        // missingId is set just before each lookup, or in the else
                                        // of a lookup that reuses another id, so a null leaves the
                                        // right id in place.
                                        final String resourceName = statusView.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    // A missing statusView is a root-level failure, so it leaves
                                    // the labeled block and is reported through rootView's
                                    // Resources.
                                    missingId = R.id.status_view;
                                    break missing;
                                }
                                // For relayClose, childMissingId still holds R.id.back_button from
                                // the brightness lookups, so only a missing relay label needs to
                                // reassign it.
                                childMissingId = R.id.brightness_label;
                            }
                            final String resourceName = relayView.getResources().getResourceName(childMissingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // A missing relayView is a root-level failure and is reported through
                        // rootView's Resources after the break.
                        missingId = R.id.relay_view;
                        break missing;
                    }
                    // A null brightnessClose leaves childMissingId at its initial
                    // R.id.back_button; only a missing label changes it.
                    childMissingId = R.id.brightness_label;
                }
                final String resourceName = brightnessView.getResources().getResourceName(childMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached by a missing brightness_view, with missingId still at its initial value, or by
        // the two breaks for relay_view and status_view.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final AppDelegate appDelegate = this.appDelegate;
        appDelegate.exit();
        appDelegate.unregister(this.wifiStateListener);
    }

    static {
        DEFAULT_STEP = 0;
    }
}
