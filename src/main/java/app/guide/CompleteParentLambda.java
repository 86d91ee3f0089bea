/*
 * Returns one of the hosting activity's view-model values for GuideCompleteFragment's
 * guideViewModel: type 0 gives the view-model store, type 1 the creation extras, and any other
 * type the provider factory.
 */
package app.guide;

import kotlin.jvm.internal.Lambda;

public final class CompleteParentLambda extends Lambda implements me.a_2
{
    public final int type;
    public final GuideCompleteFragment fragment;

    public CompleteParentLambda(final GuideCompleteFragment fragment, final int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                // requireActivity throws if the fragment is not attached to an activity, so invoke
                // only succeeds while it is.
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
    }
}
