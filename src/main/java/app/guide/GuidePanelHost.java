package app.guide;

import app.guide.collect.BindingConstants;
import app.guide.collect.TakenOffState;

import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

/**
 * Guide page shown while the guide is paused (TakenOffState), after the glasses are taken off or
 * the skip button is used. GuideActivity adds it with the other fixed pages.
 */
public final class GuidePanelHost extends GuideBaseFragment {
    @Override
    public final BindingConstants getUiState() {
        return TakenOffState.instance;
    }

    /** The activity's guide view model, shared with the other guide pages. */
    public final GuideViewModel getGuideViewModel() {
        return new ViewModelProvider(requireActivity()).get(GuideViewModel.class);
    }
}
