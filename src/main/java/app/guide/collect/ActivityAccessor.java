/*
 * Wraps one GuideActivity in a no-argument function whose result depends on mode. Mode 0 finishes
 * the activity and returns Unit. Every other mode returns one of the three values AndroidX
 * view-model creation takes: the provider factory, the view-model store or the creation extras.
 */
package app.guide.collect;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActivityAccessor extends Lambda implements Function0 {

    public final int mode;
    public final GuideActivity activity;

    public ActivityAccessor(GuideActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getViewModelStore();
            case 3:
                return activity.getDefaultViewModelCreationExtras();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            // Any mode above 5, such as 6, falls through to here and returns the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
