/*
 * Handles the login redirect that arrives as an intent with a data uri, without showing any UI,
 * and always finishes. Only a uri whose path equals loginPath is processed. A non-empty "params"
 * extra is Base64-decoded to JSON, and its "p" value, possibly "q", and account data are handed to
 * a BtWorkerThread with a LoginCallbackAdapter around the shared GestureRowBinding. Without
 * params, the "quit" and "quick" extras decide which result code is reported to the
 * CallbackAdapter stored on that instance.
 */
package cn.taltenex.mercury.main.mars.stream;

import bluetooth.spp.BtWorkerThread;

import app.di.CallbackAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import auth.LoginCallbackAdapter;

import kugou.GestureRowBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import sdk.SdkConfig;

public final class KuGouLoginCallBackActivity extends AppCompatActivity {

    public final String loginPath;

    public final String tag;

    public KuGouLoginCallBackActivity() {
        this.loginPath = "/kugoulogin";
        this.tag = "KuGouLoginCallBackActivity";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri data = intent.getData();
        // A missing uri or a different path does nothing and goes straight to finish.
        if (data != null) {
            String path = data.getPath();
            if (SdkConfig.debugEnabled) {
                String message = "uri: " + data + ",  path: " + path;
                if (SdkConfig.debugEnabled) {
                    Log.d(this.tag, message);
                }
            }
            if (Intrinsics.areEqual(this.loginPath, path)) {
                Context context = (Context) GestureRowBinding.getInstance().context;
                String stringExtra = intent.getStringExtra("params");
                int i = 0;
                if (!TextUtils.isEmpty(stringExtra)) {
                    GestureRowBinding gestureRowBinding = GestureRowBinding.getInstance();
                    String str = new String(Base64.decode(stringExtra, 0));
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // getString throws a JSONException when "p" is absent, which lands in the
                        // catch below and reports code -1.
                        String string = jSONObject.getString("p");
                        // Quick-login version declared by the installed KuGou app
                        try {
                            // i stays 0 when the package is not installed. A missing key also
                            // yields 0 from the default, while a null metaData throws a
                            // NullPointerException that the outer catch reports.
                            i = context.getPackageManager().getApplicationInfo("com.kugou.android", 128).metaData.getInt("new_quick_login_version", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        String string2 = "";
                        String string3;
                        // The version picks the payload. Below 1, including the default 0, stored
                        // account data is loaded and "q" is not read. At 1 or above, for example
                        // 2, "q" is read and the account data is left as "".
                        if (i < 1) {
                            string3 = SdkConfig.loadAccountData(context);
                        } else {
                            string2 = jSONObject.getString("q");
                            string3 = "";
                        }
                        // The login continues on its own thread, so the result reaches the
                        // callback after this activity may already have finished.
                        new BtWorkerThread(string, string2, string3, new LoginCallbackAdapter(gestureRowBinding)).start();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        GestureRowBinding instance = GestureRowBinding.getInstance();
                        String message = e2.getMessage();
                        CallbackAdapter callback = (CallbackAdapter) instance.callback;
                        if (callback != null) {
                            // Failures report -1 with the exception's message; when no callback is
                            // stored, nothing is reported.
                            callback.d(-1, "", "", 0L, -1, message);
                        }
                    }
                } else if (intent.hasExtra("quit") && intent.getBooleanExtra("quit", false)) {
                    CallbackAdapter callback = (CallbackAdapter) GestureRowBinding.getInstance().callback;
                    if (callback != null) {
                        callback.d(-2, "", "", 0L, 0, "user canceled.");
                    }
                } else if (!intent.hasExtra("quick") || !intent.getBooleanExtra("quick", false)) {
                    CallbackAdapter callback = (CallbackAdapter) GestureRowBinding.getInstance().callback;
                    if (callback != null) {
                        callback.d(-1, "", "", 0L, -2, "kgmusic no token");
                    }
                } else {
                    CallbackAdapter callback = (CallbackAdapter) GestureRowBinding.getInstance().callback;
                    if (callback != null) {
                        callback.d(-2, "", "", 0L, 0, "user canceled.");
                    }
                }
            }
        }
        // Reached on every path, including ignored uris and reported errors.
        finish();
    }
}
