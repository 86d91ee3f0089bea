/*
 * Hands out, on demand, one piece of the view-model machinery taken from the activity that hosts
 * the fragment, so a view model scoped to that activity can be shared with the fragment. The mode
 * fixed at construction picks the piece: 0 gives the store and 1 the creation extras.
 */
package app.gesture.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelLambda extends Lambda implements Function0 {
    public final int mode;
    public final TrackpadGestureFragment fragment;

    public FragmentViewModelLambda(TrackpadGestureFragment trackpadGestureFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = trackpadGestureFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke must run while it is.
        // Any mode other than 0 or 1 yields the default factory.
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
