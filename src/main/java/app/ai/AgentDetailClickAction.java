/*
 * Runs one of two clicks on AgentDetailActivity as a one-argument lambda, with actionId choosing
 * the branch: 0 finishes the activity, and any other value adds or removes the agent shown.
 * Removing asks first through a ConfirmDialogFragment whose action is an AgentDetailStoreAccessor
 * with id 0. Adding launches AgentAddCoroutine right away through ye.A_2.w.
 */
package app.ai;

import android.view.View;

import androidx.lifecycle.f0_2;

import app.chatlog.ConfirmDialogFragment;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.ai.AgentDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgentDetailClickAction extends Lambda implements Function1 {
    public final int actionId;
    public final AgentDetailActivity activity;

    public AgentDetailClickAction(AgentDetailActivity agentDetailActivity, int i) {
        super(1);
        this.actionId = i;
        this.activity = agentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The click argument must be a non-null View, or this throws before the activity
                // is touched.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AgentDetailActivity agentDetailActivity = this.activity;
                // The bean's added flag picks the branch: true turns the button into remove, false
                // into add with no confirmation.
                if (agentDetailActivity.getAgentBean().getAdded()) {
                    String string = agentDetailActivity.getString(R.string.del_tips);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = agentDetailActivity.getString(R.string.del_alert_btn_alert);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Id 0 selects the accessor branch that starts AgentDeleteCoroutine, so
                    // deletion runs only when the dialog invokes this action.
                    AgentDetailStoreAccessor removeAction = new AgentDetailStoreAccessor(agentDetailActivity, 0);
                    new ConfirmDialogFragment(string, null, string2, removeAction, 50).show(agentDetailActivity.getSupportFragmentManager(), "agentDetailRemove");
                } else {
                    ye.A_2.w(f0_2.i(agentDetailActivity), null, null, new AgentAddCoroutine(agentDetailActivity, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
