/*
 * Hands GuideFragment2's view model wiring objects taken from its host activity. The activity is
 * reached through requireActivity only when invoke runs, so building the producer before
 * attachment does not touch it.
 */
package app.guide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store, creation extras or factory, chosen by mode.
public final class ActivityViewModelLambda extends Lambda implements Function0 {
	public final int mode;
	public final GuideFragment2 fragment;

	public ActivityViewModelLambda(GuideFragment2 fragment, int mode) {
		super(0);

		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// Modes 3 to 5 repeat 0 to 2: 3 returns the store, 4 the extras, and default (5 or any
		// value outside 0 to 4) the factory. requireActivity throws when no activity is attached.
		switch (mode) {
			case 0:
				var store = this.fragment.requireActivity().getViewModelStore();
				return store;
			case 1:
				var extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
				return extras;
			case 2:
				var factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
				return factory;
			case 3:
				var otherStore = this.fragment.requireActivity().getViewModelStore();
				return otherStore;
			case 4:
				var otherExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
				return otherExtras;
			default:
				var otherFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
				return otherFactory;
		}
	}
}
