/*
 * Holds the suspended state of an AgentViewModel call. invokeSuspend stores the resumed value,
 * sets label's sign bit to mark a resume, and re-enters deleteAgent with itself.
 */
package app.ai;

import fe.c_2;

public final class SortAgentsContinuation extends c_2 {
    public Object result;
    public int label;
    public final AgentViewModel outer;

    public SortAgentsContinuation(AgentViewModel agentViewModel, c_2 continuation) {
        super(continuation);
        this.outer = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.deleteAgent(0, this);
    }
}
