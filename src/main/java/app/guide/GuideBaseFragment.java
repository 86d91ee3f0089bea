package app.guide;

import app.dialog4.BaseFragment;
import app.guide.collect.BindingConstants;

public abstract class GuideBaseFragment extends BaseFragment {
	/**
	 * Each guide fragment reports its own UI state object.
	 */
	public abstract BindingConstants getUiState();
}
