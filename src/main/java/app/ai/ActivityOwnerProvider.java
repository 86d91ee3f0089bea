/*
 * Supplies one of several objects the fragment's host activity holds for view-model lookup, chosen
 * by index: 0 gives its view-model store, 1 its default creation extras, 2 its default factory,
 * and 3 or any other index returns the fragment itself.
 */
package app.ai;

import cn.taltenex.mercury.main.ai.AiFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
	public final int index;
	public final AiFragment fragment;

	public ActivityOwnerProvider(AiFragment fragment, int index) {
		super(0);
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0: {
				return fragment.requireActivity().getViewModelStore();
			}
			case 1: {
				return fragment.requireActivity().getDefaultViewModelCreationExtras();
			}
			case 2: {
				return fragment.requireActivity().getDefaultViewModelProviderFactory();
			}
			case 3: {
				return fragment;
			}
			default: {
				return fragment;
			}
		}
	}
}
