/*
 * Applies a login result to KuGouLoginActivity, using the code, user id, token and open id
 * captured at construction. run chooses by code. -2 shows a cancel toast, and any other non-zero
 * code shows an error toast with the code appended. 0 stores the user id, token and open id in
 * StreamMusicFlows and pushes a Gson-serialized StreamMusicAuth into BleResponsePipeline. It also
 * starts authTimeout and switches the screen to the waiting layout that
 * KuGouLoginCountdownCollector also uses.
 */
package app.login.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import timber.log.Timber;
import app.mars.glasses.StreamMusicFlows;
import views.ContentBinding;
import com.blankj.utilcode.util.GsonUtils;
import app.misc2.ToastKt;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.StreamMusicAuthResponse;
import cn.taltenex.mercury.main.mars.StreamMusicAuth;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KuGouLoginResultRunnable implements Runnable {
    /**
     * Result code; run interprets it.
     */
    public final int code;
    public final KuGouLoginActivity activity;
    public final long userId;
    /**
     * token and openId may be null; they are checked only on the success path.
     */
    public final String token;
    public final String openId;

    public KuGouLoginResultRunnable(int code, KuGouLoginActivity kuGouLoginActivity, long userId, String token, String openId) {
        this.code = code;
        this.activity = kuGouLoginActivity;
        this.userId = userId;
        this.token = token;
        this.openId = openId;
    }

    @Override
    public final void run() {
        KuGouLoginActivity kuGouLoginActivity = this.activity;
        Intrinsics.checkNotNullParameter(kuGouLoginActivity, "this$0");
        int i6 = this.code;
        // -2: cancelled by the user, 0: success, anything else: error code
        if (i6 == -2) {
            ToastKt.showToast(kuGouLoginActivity, R.string.mercury_login_error_cancel, kuGouLoginActivity.getDrawable(R.drawable.tips_error));
        } else if (i6 == 0) {
            String str2 = this.token;
            // Both null checks run before any state is written, so a success code with a missing
            // token or open id throws and changes nothing.
            Intrinsics.checkNotNull(str2);
            String str = this.openId;
            Intrinsics.checkNotNull(str);
            Timber.d("KuGouLoginUtil -- setKuGouData --> saveMarsKuGouStatus : true");
            // userId is stored as decimal text; for example, 12345L becomes "12345". The open id
            // goes to userNameState.
            StreamMusicFlows.userIdState.i(String.valueOf(this.userId));
            StreamMusicFlows.userTokenState.j(null, str2);
            StreamMusicFlows.userNameState.j(null, str);
            // The StreamMusicAuth carries the open id, token, user id, code 0 and an empty string.
            // Its JSON is wrapped in a Payload labelled "set".
            BleResponsePipeline.INSTANCE.push(new StreamMusicAuthResponse(new Payload("set", GsonUtils.toJson(new StreamMusicAuth(str, str2, this.userId, i6, "")))));
            kuGouLoginActivity.getViewModel();
            StreamMusicFlows.streamVolumeState.j(null, 16);
            // KuGouLoginCountdownCollector and KuGouLoginSuccessHandler both cancel this timeout.
            StreamMusicFlows.authTimeout.start();
            ContentBinding contentBinding = kuGouLoginActivity.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) contentBinding.loginPanel).setVisibility(View.GONE);
            ContentBinding contentBinding2 = kuGouLoginActivity.binding;
            if (contentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) contentBinding2.waitingPanel).setVisibility(View.VISIBLE);
            ContentBinding contentBinding3 = kuGouLoginActivity.binding;
            if (contentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) contentBinding3.actionPanel).setVisibility(View.INVISIBLE);
        } else {
            // The code is appended in parentheses; for example, code -1 gives the
            // mercury_login_error text followed by " (-1)".
            ToastKt.showToast(kuGouLoginActivity, kuGouLoginActivity.getString(R.string.mercury_login_error) + " (" + i6 + ")", kuGouLoginActivity.getDrawable(R.drawable.tips_error), 8);
        }
    }
}
