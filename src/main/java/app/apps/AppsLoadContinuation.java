/*
 * Continuation for a suspended AppListFragment.fetchAppList call. target, result and label carry
 * its state across a suspension, and invokeSuspend stores the resumed result, sets the top bit of
 * label and calls fetchAppList again with this object.
 */
package app.apps;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppsLoadContinuation extends ContinuationImpl {
    public AppListFragment target;
    public Object result;
    public int label;
    public final AppListFragment owner;

    public AppsLoadContinuation(AppListFragment owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAppList(this);
    }
}
