package com.amap.api.col._3nl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;

import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

import app.countdown3.ConfirmDialogFragment;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import kotlin.jvm.functions.Function0;

/**
 * The name is R8's (it merged several small classes into this one in this package): the push unbind
 * callback (new E2()), NavBackStackEntry creation (m) and the delete confirmation dialog (q).
 */
public final class E2 implements CommonCallback {

    /** NavBackStackEntry.create with a new id and no saved state. */
    public static NavBackStackEntry m(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
        return NavBackStackEntry.Companion.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null);
    }

    /**
     * The same, for a NavHostController whose store provider (its NavControllerViewModel, W3.H_2.p) is
     * held untyped; null when the controller has no view model store.
     */
    public static NavBackStackEntry m(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModelStoreProvider) {
        return m(context, destination, arguments, hostLifecycleState, (NavViewModelStoreProvider) viewModelStoreProvider);
    }

    /** The memo lists' delete confirmation; onConfirm runs when it is confirmed. */
    public static DialogFragment q(Function0 onConfirm) {
        Context context = MyApplication.instance;
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_title", context.getString(R.string.w6_memo_delete_question));
        bundle.putString("arg_confirmText", context.getString(R.string.delete_button));
        bundle.putString("arg_cancelText", context.getString(R.string.cancel));
        bundle.putBoolean("arg_isCancelVisible", true);
        dialog.setArguments(bundle);
        dialog.onConfirm = onConfirm;
        return dialog;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("E2", "unbindAccount success: " + response);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("E2", "unbindAccount failed: " + errorCode + " " + errorMessage);
    }
}
