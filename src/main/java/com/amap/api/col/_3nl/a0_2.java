package com.amap.api.col._3nl;

import android.os.Bundle;
import android.util.Log;

import com.airbnb.lottie.value.Keyframe;
import com.alibaba.sdk.android.push.CommonCallback;

import animation.KeyframesWrapper;
import app.countdown3.ConfirmDialogFragment;
import kotlin.jvm.functions.Function0;

/**
 * The name is R8's (it merged several small classes into this one in this package): an empty
 * keyframe list, the push register callback, a plain lock object, the zip-entry filter (s) and the
 * confirm dialog factory (x).
 */
public final class a0_2 implements KeyframesWrapper, CommonCallback {

    /** Keeps every zip entry except class files. */
    public static boolean s(Object path) {
        String name = String.valueOf(path);
        int slash = name.lastIndexOf('/');
        return !name.substring(slash + 1).toLowerCase().endsWith(".class");
    }

    /**
     * The confirm dialog. mask bit 2 leaves the message unset; bit 16 keeps the cancel button
     * visible (its default).
     */
    public static ConfirmDialogFragment x(String title, String message, String confirmText, String cancelText, Function0 onConfirm, Function0 onCancel, int mask) {
        if ((mask & 2) != 0) {
            message = null;
        }
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_title", title);
        bundle.putString("arg_message", message);
        bundle.putString("arg_confirmText", confirmText);
        bundle.putString("arg_cancelText", cancelText);
        bundle.putBoolean("arg_isCancelVisible", true);
        dialog.setArguments(bundle);
        dialog.onConfirm = onConfirm;
        dialog.onCancel = onCancel;
        return dialog;
    }

    @Override
    public boolean isCachedValue(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartProgress() {
        return 0.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("a0_2", "push register success: " + response);
        // The home screen binds the account and uploads the device once the push SDK is up (PushInitializer).
        cn.taltenex.mercury.push.PushManager.INSTANCE.getInitState().setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("a0_2", "push register failed: " + errorCode + " " + errorMessage);
    }
}
