/*
 * Supplies one of three ViewModel pieces of a PhotoViewActivity on demand, as a no-argument
 * function. kind picks which getter invoke calls, so one class serves as the factory, store and
 * extras producer.
 */
package app.chatlog;

import cn.taltenex.mercury.main.ai.chatlog.PhotoViewActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final PhotoViewActivity activity;
    public final int kind;

    // kind 0 = delegate to getDefaultViewModelProviderFactory
    // kind 1 = delegate to getViewModelStore
    // kind 2 = delegate to getDefaultViewModelCreationExtras
    public ActivityViewModelSource(PhotoViewActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls to the creation-extras getter.
        switch (kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
