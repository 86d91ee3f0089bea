package app.callback;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * The push SDK's answer to binding the account to this phone; only logged.
 */
public final class AccountBindCallback implements CommonCallback {
    public final String accountId;
    public final int kind;

    public AccountBindCallback(String accountId, int kind) {
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("AccountBindCallback", "bindAccount " + accountId + " success: " + response);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("AccountBindCallback", "bindAccount " + accountId + " failed: " + errorCode + " " + errorMessage);
    }
}
