/*
 * Click handler that starts an external app's quick login for KuGouLoginActivity. It reads the
 * current GeneralStatus from the view model's statusFlow and, when its network field is -1 or -2,
 * stops with the kugou_unavailable_network toast; a null status is treated as usable. If the
 * target package is missing, it opens a web page instead. If the package is present, it registers
 * the activity's loginCallback with the xc.a_2 object. It then either launches the quick-login
 * intent or reports -5 to that callback when the app's quick_login_version metadata is below 3.
 */
package app.login.ui;

import Be.W0_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

import app.misc2.QuickLoginConfig;
import app.misc2.ToastKt;

import com.blankj.utilcode.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KuGouQuickLoginClickListener extends Lambda implements Function1 {
    public final KuGouLoginActivity this$0;

    public KuGouQuickLoginClickListener(KuGouLoginActivity kuGouLoginActivity) {
        super(1);
        this.this$0 = kuGouLoginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        KuGouLoginActivity kuGouLoginActivity = this.this$0;
        // The status is read here and read again for the -2 test.
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) ((W0_2) kuGouLoginActivity.getViewModel().statusFlow.a).getValue();
        // Stays -1 if the package lookup throws, which also leads to the below-3 branch; a missing
        // metaData bundle gives 0.
        int quickLoginVersion = -1;
        // -1 and -2 produce the same toast; for example, network 0 or a null status passes both
        // tests.
        if (generalStatus == null || generalStatus.getNetwork() != -1) {
            GeneralStatusRequest.GeneralStatus generalStatus2 = (GeneralStatusRequest.GeneralStatus) ((W0_2) kuGouLoginActivity.getViewModel().statusFlow.a).getValue();
            if (generalStatus2 == null || generalStatus2.getNetwork() != -2) {
                if (AppUtils.isAppInstalled("com.kugou.android")) {
                    rf.h_2 authCallback = kuGouLoginActivity.loginCallback;
                    Intrinsics.checkNotNullParameter(authCallback, "mAuthCallback");
                    xc.a_2 quickLogin = xc.a_2.k();
                    quickLogin.getClass();
                    // The application context, not the activity, is stored in field f of the
                    // object from xc.a_2.k(), and the callback is stored in g.
                    quickLogin.f = kuGouLoginActivity.getApplicationContext();
                    quickLogin.g = authCallback;
                    try {
                        // 128 is PackageManager.GET_META_DATA, which is required for metaData to
                        // be filled in.
                        Bundle bundle = kuGouLoginActivity.getPackageManager().getApplicationInfo("com.kugou.android", 128).metaData;
                        quickLoginVersion = bundle != null ? bundle.getInt("quick_login_version", 0) : 0;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // quick login needs a KuGou app with quick_login_version 3 or newer
                    if (quickLoginVersion < 3) {
                        // Failure is reported through the same callback instead of launching: code
                        // -5, empty strings, zero values and a fixed message.
                        authCallback.d(-5, "", "", 0L, 0, "酷狗音乐版本太低不支持");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The extras carry QuickLoginConfig.CALLBACK_URI and the name stored in
                        // quickLogin.e; the data URI selects the other app's quick-login entry
                        // point.
                        intent.putExtra("quick_login_uri", QuickLoginConfig.CALLBACK_URI);
                        intent.putExtra("quick_login_app_name", (String) quickLogin.e);
                        intent.setData(Uri.parse("kugou://start.quicklogin"));
                        // FLAG_ACTIVITY_NEW_TASK lets the other app start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        kuGouLoginActivity.startActivity(intent);
                    }
                } else {
                    // No installed package check is repeated here; any app that handles a plain
                    // VIEW intent for the URI can open it.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://m.kugou.com/"));
                    kuGouLoginActivity.startActivity(intent2);
                }
            } else {
                ToastKt.showToast(kuGouLoginActivity, R.string.kugou_unavailable_network, kuGouLoginActivity.getDrawable(R.drawable.tips_error));
            }
        } else {
            ToastKt.showToast(kuGouLoginActivity, R.string.kugou_unavailable_network, kuGouLoginActivity.getDrawable(R.drawable.tips_error));
        }
        return Unit.INSTANCE;
    }
}
