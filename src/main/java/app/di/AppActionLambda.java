/*
 * Maps an integer action id to one app action: ids 0 to 5 push key-name payloads into
 * BleResponsePipeline, 6 and 7 open LoginActivity, 8 to 10 open the main or web screens, and 11
 * records privacy agreement. The shared static instances cover ids 0 to 11, while other ids,
 * created through the constructor, reach the delegating cases. Each branch returns Unit.INSTANCE
 * so the object can serve as a Kotlin Function0.
 */
package app.di;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import timber.log.Timber;
import app.protocol.ProtocolStoreUpdate;
import app.policy.PolicyLinkHelper;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.KeyboardResponse;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.glasses.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.Utils;

public final class AppActionLambda extends Lambda implements Function0 {
    /**
     * Each static instance passes 0 as the first constructor argument, the arity handed to Lambda,
     * and its own id as the second.
     */
    public static final AppActionLambda backspace = new AppActionLambda(0, 0);
    public static final AppActionLambda enter = new AppActionLambda(0, 1);
    public static final AppActionLambda back = new AppActionLambda(0, 2);
    public static final AppActionLambda home = new AppActionLambda(0, 3);
    public static final AppActionLambda dpadUp = new AppActionLambda(0, 4);
    public static final AppActionLambda dpadDown = new AppActionLambda(0, 5);
    public static final AppActionLambda loginIfNeeded = new AppActionLambda(0, 6);
    public static final AppActionLambda login = new AppActionLambda(0, 7);
    public static final AppActionLambda openMain = new AppActionLambda(0, 8);
    public static final AppActionLambda openWebView = new AppActionLambda(0, 9);
    public static final AppActionLambda openRallaVan = new AppActionLambda(0, 10);
    public static final AppActionLambda agreePrivacy = new AppActionLambda(0, 11);
    /**
     * Fixed at construction and read by invoke on every call; this value alone chooses the branch.
     */
    public final int actionId;

    public AppActionLambda(int i, int i10) {
        super(i);
        this.actionId = i10;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 5 differ only in the key name string placed in the Payload; for example, id 4
        // sends "DPAD_UP".
        switch (this.actionId) {
            case 0:
                BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload("BACKSPACE", null, 2, null)));
                return unit;
            case 1:
                BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload("ENTER", null, 2, null)));
                return unit;
            case 2:
                BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload("BACK", null, 2, null)));
                return unit;
            case 3:
                BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload("HOME", null, 2, null)));
                return unit;
            case 4:
                BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload("DPAD_UP", null, 2, null)));
                return unit;
            case 5:
                BleResponsePipeline.INSTANCE.push(new KeyboardResponse(new Payload("DPAD_DOWN", null, 2, null)));
                return unit;
            case 6:
                // The guard keeps repeated calls from restarting the login screen when it is
                // already on top; id 7 has no such check and always starts it.
                if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                    Timber.d("Start LoginActivity");
                    Intent intent = new Intent(Utils.getApp(), (Class<?>) LoginActivity.class);
                    // These are the same flags as id 7, so the two login paths differ only in the
                    // top-activity check.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityUtils.startActivity(intent);
                }
                return unit;
            case 7:
                Intent loginIntent = new Intent(Utils.getApp(), (Class<?>) LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityUtils.startActivity(loginIntent);
                return unit;
            case 8:
                ActivityUtils.startActivity(MainActivity.class);
                return unit;
            case 9:
                WebViewActivity.sharedOptions.showUserPlan();
                return unit;
            case 10:
                String sanitizedDeviceId = PolicyLinkHelper.getSanitizedDeviceId();
                String string = PolicyLinkHelper.getApp2().getString(R.string.toc_article_ai_content_agreement);
                // The sanitized device id and the localized agreement text travel as parameters
                // alongside the fixed key and the fixed code string.
                WebViewActivity.sharedOptions.openParameterizedUrl("TalteNexAIImprovementPlan", sanitizedDeviceId, "20250321", string);
                return unit;
            case 11:
                // The log always shows true, because the literal is concatenated rather than read
                // from stored state.
                Timber.i("ProtocolStore setHasAgreePrivacy:" + true);
                ye.A_2.w(ye.A_2.a(Fe.e_2.c), null, null, new ProtocolStoreUpdate(2, null), 3);
                return unit;
            // Ids 12 to 14 delegate to the shared instances above
            case 12:
                // Delegating through the shared instance makes id 12 behave exactly like id 11,
                // including its log line.
                agreePrivacy.invoke();
                return unit;
            case 13:
                openWebView.invoke();
                return unit;
            // Any id not matched above, including 14 and larger values, runs openRallaVan.
            default:
                openRallaVan.invoke();
                return unit;
        }
    }
}
