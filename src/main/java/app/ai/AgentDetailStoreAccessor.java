/*
 * A zero-argument lambda whose accessId picks what invoke returns from the held activity. Id 0
 * launches AgentDeleteCoroutine through ye.A_2.w and returns Unit. Ids 1 and 4 return the default
 * view-model provider factory, 2 and 5 the view-model store, and 3 and every other value the
 * default creation extras.
 */
package app.ai;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.main.ai.AgentDetailActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AgentDetailStoreAccessor extends Lambda implements me.a_2 {
    public final int accessId;
    public final AgentDetailActivity activity;

    public AgentDetailStoreAccessor(AgentDetailActivity agentDetailActivity, int i) {
        super(0);
        this.accessId = i;
        this.activity = agentDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.accessId) {
            case 0:
                AgentDetailActivity agentDetailActivity = this.activity;
                ye.A_2.w(f0_2.i(agentDetailActivity), null, null, new AgentDeleteCoroutine(agentDetailActivity, null), 3);
                return Unit.INSTANCE;
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getDefaultViewModelProviderFactory();
            case 5:
                return this.activity.getViewModelStore();
            // Negative ids and ids of 6 or more also land here and return the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
