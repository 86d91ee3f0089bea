/*
 * Shared click handler for the edit activity's buttons, acting directly on the activity's
 * viewModel, binding, edit, lastTime, scrollDelay and isImporting. Each case first checks the
 * activity is non-null. The save case only launches a coroutine, while the open case marks the
 * history view model loading before starting ZalvalixActivity. The speech case reports usage on
 * every tap and is then rate-limited by lastTime and scrollDelay before it either shows a
 * confirmation dialog or calls checkBluetoothAndConnect.
 */
package app.zalvalix.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.connectivity2.HistoryViewModel;
import app.zalvalix.AnalyticsReporter;
import databinding.ActivityBinding;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener by caseIndex: 0 saves and finishes, 1 opens the zalvalix, 2 drops focus and
 * hides the keyboard, and any other value starts a speech session.
 */
public final class ZalvalixEditClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ZalvalixEditActivity activity;

    public ZalvalixEditClickListener(ZalvalixEditActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ZalvalixEditActivity zalvalixEditActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int defaultFlags = ZalvalixEditActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(zalvalixEditActivity, "this$0");
                // The click only launches SaveAndFinishCoroutine and returns; the saving happens
                // in that coroutine.
                ye.A_2.w(androidx.lifecycle.f0_2.i(zalvalixEditActivity), null, null, new SaveAndFinishCoroutine(zalvalixEditActivity, null), 3);
                break;
            case 1:
                int defaultFlags2 = ZalvalixEditActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(zalvalixEditActivity, "this$0");
                HistoryViewModel historyViewModel = zalvalixEditActivity.viewModel;
                if (historyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // isLoading is set to true here and nothing in this listener sets it back.
                historyViewModel.isLoading.setValue(Boolean.TRUE);
                Intent intent = new Intent(zalvalixEditActivity, (Class<?>) ZalvalixActivity.class);
                // From this listener the isFromRemoteControlActivity extra is always false.
                intent.putExtra("isFromRemoteControlActivity", false);
                zalvalixEditActivity.startActivity(intent);
                break;
            case 2:
                int defaultFlags3 = ZalvalixEditActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(zalvalixEditActivity, "this$0");
                HistoryViewModel historyViewModel2 = zalvalixEditActivity.viewModel;
                if (historyViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // areEqual treats a null value as not TRUE, so waitForConnection runs only when
                // isTransferring holds TRUE.
                if (Intrinsics.areEqual(historyViewModel2.isTransferring.getValue(), Boolean.TRUE)) {
                    zalvalixEditActivity.waitForConnection();
                }
                ActivityBinding activityBinding = zalvalixEditActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focus is cleared on the bound editText and on the view held by edit before the
                // keyboard is hidden; a cleared reference is skipped.
                activityBinding.editText.clearFocus();
                Reference editRef = zalvalixEditActivity.edit;
                // edit itself must be set, though the view it refers to may already be gone.
                if (editRef == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edit");
                    throw null;
                }
                EditText editText = (EditText) editRef.get();
                if (editText != null) {
                    editText.clearFocus();
                }
                ZalvalixEditActivity.hideKeyboard(zalvalixEditActivity);
                break;
            default:
                int defaultFlags4 = ZalvalixEditActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(zalvalixEditActivity, "this$0");
                kotlin.Lazy appLazy = AnalyticsReporter.appLazy;
                // Usage is reported on every tap, before the rate limit below, so ignored taps are
                // still counted.
                AnalyticsReporter.reportFunctionUsage("start_speech", zalvalixEditActivity.getAppVersion());
                long jCurrentTimeMillis = System.currentTimeMillis();
                // A tap proceeds only when more than scrollDelay ms have passed since lastTime;
                // with scrollDelay 1000 and lastTime 5000, a tap at 5800 is ignored, and one at
                // 6001 proceeds and sets lastTime to 6001.
                if (jCurrentTimeMillis - zalvalixEditActivity.lastTime > zalvalixEditActivity.scrollDelay) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = zalvalixEditActivity.isImporting;
                    Boolean bool = Boolean.TRUE;
                    mutableStateFlow2.getClass();
                    // isImporting turns true and lastTime is updated before the dialog or connect
                    // call, even if the user later cancels.
                    mutableStateFlow2.setValue(bool);
                    zalvalixEditActivity.lastTime = jCurrentTimeMillis;
                    // When needsProgressDialog is true, a dialog built from the replace strings is
                    // shown; otherwise checkBluetoothAndConnect runs at once.
                    if (zalvalixEditActivity.needsProgressDialog()) {
                        String string = zalvalixEditActivity.getString(R.string.prompter_replace_title);
                        Object[] objArr = new Object[1];
                        PrompterSettings.INSTANCE.getClass();
                        // The message takes the current content title from PrompterSettings as its
                        // single format argument.
                        objArr[0] = PrompterSettings.INSTANCE.getContentTitle();
                        String string2 = zalvalixEditActivity.getString(R.string.prompter_replace_message, objArr);
                        String string3 = zalvalixEditActivity.getString(R.string.prompter_send);
                        String string4 = zalvalixEditActivity.getString(R.string.action_cancel);
                        Intrinsics.checkNotNull(string);
                        Intrinsics.checkNotNull(string2);
                        Intrinsics.checkNotNull(string3);
                        Intrinsics.checkNotNull(string4);
                        // The callbacks passed are ZalvalixEditLambda case 0 and
                        // ActionLambda.NO_OP; the dialog is shown on the support fragment manager
                        // under the tag agentDetailRemove.
                        com.amap.api.col._3nl.a0_2.x(string, string2, string3, string4, new ZalvalixEditLambda(zalvalixEditActivity, 0), ActionLambda.NO_OP, 16)
                                .show(zalvalixEditActivity.getSupportFragmentManager(), "agentDetailRemove");
                    } else {
                        zalvalixEditActivity.checkBluetoothAndConnect();
                    }
                }
                break;
        }
    }
}
