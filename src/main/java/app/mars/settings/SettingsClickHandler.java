/*
 * Drives the restore flow on the settings screen in two steps chosen by caseIndex. Any case other
 * than 0 (the fragment uses 1) is a button click: it routes to RestoreGuideFragment when logged
 * out, shows a busy toast in one state, and otherwise opens a ConfirmDialog that carries a case 0
 * handler. Case 0 runs on that dialog's Number result and, only for 0, sets syncRequested, pushes
 * a FactoryResetResponse into BleResponsePipeline or shows the guide, clears the account's feature
 * preferences, then shows a dialog whose callback finishes the activity.
 */
package app.mars.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import account.login.dialogs.ConfirmDialog;

import app.account.AccountRepository;
import app.misc2.ToastKt;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.FactoryResetResponse;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final SettingsFragment fragment;
    public final Context context;

    public SettingsClickHandler(SettingsFragment fragment, Context context, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path returns Unit; the value exists only to satisfy Function1.
        Object obj2 = Unit.INSTANCE;
        SettingsFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // Only a result of 0 starts the reset; any other number returns Unit with nothing
                // changed.
                if (((Number) obj).intValue() == 0) {
                    ((MarsSettingsViewModel) fragment.settingsViewModel.getValue()).syncRequested = true;
                    if (!fragment.loggedIn) {
                        fragment.showFragment(new RestoreGuideFragment());
                    } else {
                        BleResponsePipeline.INSTANCE.push(new FactoryResetResponse(new Payload("set", null)));
                    }
                    AccountRepository accountManager = fragment.accountManager;
                    // accountManager is a late-set property; if it is still null this throws
                    // UninitializedPropertyAccessException, and the throw null after it never
                    // runs.
                    if (accountManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                        throw null;
                    }
                    UserInfo value = (UserInfo) ((Be.W0_2) accountManager.tokenFlow.flow).getValue();
                    // With no current user, String.valueOf turns null into "null", so the file
                    // name becomes feature_null; an account id of 42 gives feature_42.
                    String info = String.valueOf(value != null ? value.getAccountId() : null);
                    SharedPreferences prefs = Utils.getApp().getSharedPreferences("feature_".concat(info), Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    // clear removes every key in this one per-account file, and apply writes it in
                    // the background without blocking the click.
                    prefs.edit().clear().apply();
                    // The callback is FragmentAccessor case 0, so confirming this dialog finishes
                    // the host activity.
                    new ConfirmDialog(this.context, new FragmentAccessor(fragment, 0), 0).show();
                }
                return obj2;
            default:
                // This case is attached as a view click listener, so obj must be the clicked,
                // non-null View.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (!fragment.loggedIn) {
                    fragment.showFragment(new RestoreGuideFragment());
                } else {
                    Context context = this.context;
                    // The toast shows only while failureCount is at most 10 and isBusy is false;
                    // failureCount 3 with isBusy false toasts, while 11, or isBusy true, opens the
                    // dialog.
                    if (fragment.failureCount <= 10 && !fragment.isBusy) {
                        ToastKt.showToastResource(context, R.string.restore_busy, fragment.getResources().getDrawable(R.mipmap.wifi_state_collector_image));
                    } else {
                        // The dialog gets a case 0 handler on the same fragment and context, so
                        // its result drives the reset branch above.
                        new ConfirmDialog(context, new SettingsClickHandler(fragment, context, 0), 1).show();
                    }
                }
                return obj2;
        }
    }
}
