/*
 * Keeps three dialog references that are shared as static fields and read by the click listeners
 * in this package. showDialog fills only mainDialog. It returns at once when mainDialog is already
 * showing or the app is not in the foreground. Otherwise it builds a fresh full-screen dialog in a
 * forced or an optional form and shows it. The forced form hides the skip button and wires its
 * main button to UpdateDialogListener mode 1, while the optional form wires it to mode 2 and shows
 * the skip button only on request.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.misc.ViewClicks;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.AppUtils;

public final class DialogHolder {
    /**
     * dialog and upgradeDialog are never assigned in this class; CancelDialogListener and
     * UpdateDialogListener cancel them when they are non-null.
     */
    public static Dialog dialog;
    public static Dialog mainDialog;
    public static Dialog upgradeDialog;

    /**
     * The last parameter is a bit mask, despite its name: bit 4 clears osVersion and bit 8 clears
     * showChecked. For example, 12 resets both, and 0 keeps the values passed in.
     */
    public static void showDialog(Activity activity, boolean force, String osVersion, boolean showChecked, int newVersionCode) {
        // Bits of the last argument select default values for osVersion and showChecked.
        if ((newVersionCode & 4) != 0) {
            osVersion = "";
        }
        if ((newVersionCode & 8) != 0) {
            showChecked = false;
        }
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Dialog dialog = mainDialog;
        // A second call while the dialog is visible returns here, so two update dialogs never
        // stack.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // In the background nothing is built and mainDialog keeps its old reference.
        if (AppUtils.isAppForeground()) {
            // Starts as View.GONE (8), so the skip button stays hidden unless showChecked sets it
            // to View.VISIBLE (0).
            int i = 8;
            // Each call that gets this far replaces mainDialog with a new dialog; the listeners
            // always act on the latest one.
            mainDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            mainDialog.setContentView(R.layout.dialog_holder);
            if (force) {
                Dialog dialog2 = mainDialog;
                if (dialog2 != null) {
                    ImageView imageView = (ImageView) dialog2.findViewById(R.id.imgForce);
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.mercury_device_setting_bg_b);
                    }
                }
                Dialog dialog3 = mainDialog;
                TextView textView = dialog3 != null ? (TextView) dialog3.findViewById(R.id.upgradeTitle) : null;
                if (textView != null) {
                    textView.setText(activity.getString(R.string.update_forced));
                }
                Dialog dialog4 = mainDialog;
                if (dialog4 != null) {
                    TextView textView2 = (TextView) dialog4.findViewById(R.id.cancelBtn);
                    if (textView2 != null) {
                        textView2.setText(activity.getString(R.string.upgrade_now));
                        ViewClicks.bindClick(textView2, new UpdateDialogListener(activity, 1));
                    }
                }
                Dialog dialog5 = mainDialog;
                if (dialog5 != null) {
                    TextView textView3 = (TextView) dialog5.findViewById(R.id.skipBtn);
                    if (textView3 != null) {
                        textView3.setVisibility(View.GONE);
                    }
                }
                Dialog dialog6 = mainDialog;
                textView = dialog6 != null ? (TextView) dialog6.findViewById(R.id.upgradeDes) : null;
                if (textView != null) {
                    // The forced description is the string resource with osVersion appended; when
                    // bit 4 is set, nothing is appended.
                    textView.setText(activity.getString(R.string.app_new_version_force_des) + osVersion);
                }
            } else {
                Dialog dialog7 = mainDialog;
                if (dialog7 != null) {
                    ImageView imageView2 = (ImageView) dialog7.findViewById(R.id.imgForce);
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.mercury_device_setting_bg);
                    }
                }
                Dialog dialog8 = mainDialog;
                TextView textView4 = dialog8 != null ? (TextView) dialog8.findViewById(R.id.upgradeTitle) : null;
                if (textView4 != null) {
                    textView4.setText(activity.getString(R.string.app_new_version_des));
                }
                Dialog dialog9 = mainDialog;
                if (dialog9 != null) {
                    TextView textView5 = (TextView) dialog9.findViewById(R.id.skipBtn);
                    if (textView5 != null) {
                        if (showChecked) {
                            i = 0;
                        }
                        textView5.setVisibility(i);
                    }
                }
                Dialog dialog10 = mainDialog;
                if (dialog10 != null) {
                    TextView textView6 = (TextView) dialog10.findViewById(R.id.cancelBtn);
                    if (textView6 != null) {
                        textView6.setText(activity.getString(R.string.upgrade_later));
                        // The later button in mode 2 cancels mainDialog and then opens
                        // UpdateActivity.
                        ViewClicks.bindClick(textView6, new UpdateDialogListener(activity, 2));
                    }
                }
            }
            Dialog dialog11 = mainDialog;
            if (dialog11 != null) {
                // Back presses and outside touches cannot dismiss the dialog, so only the buttons'
                // handlers close it.
                dialog11.setCancelable(false);
            }
            Dialog dialog12 = mainDialog;
            if (dialog12 != null) {
                dialog12.show();
            }
        }
    }
}
