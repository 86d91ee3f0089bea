/*
 * Supplies one piece of the activity's view-model setup each time it is invoked, with kind
 * choosing which: 0 gives the default ViewModelProvider factory, 1 the ViewModelStore and any
 * other value the default CreationExtras.
 */
package app.prirotor.ui;

import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final PriroTorCreateActivity activity;

    public ActivityViewModelSource(PriroTorCreateActivity priroTorCreateActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = priroTorCreateActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is queried at each call rather than at construction, so the value reflects
        // the activity as it is when invoked.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
