package app.guide;

import app.dialog4.BaseFragment;
import app.guide.collect.BindingConstants;
import app.guide.collect.GuideState;

public abstract class GuideBaseFragment extends BaseFragment {
	/**
	 * Each guide fragment reports its own UI state object.
	 */
	public BindingConstants getUiState() {
		return (BindingConstants) getPage();
	}

	/**
	 * The same page state under the name the other guide fragments give it; each fragment
	 * overrides one of the two.
	 */
	public GuideState getPage() {
		return getUiState();
	}
}
