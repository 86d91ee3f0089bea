/*
 * A no-argument function whose mode chooses between two actions on an untyped target. Mode 0
 * treats the target as a GuideActivity and passes the UI state of the fragment at index to its
 * view model's pageState.j; ModuleIndexHandler hands this in to the step fragment's hide calls.
 * Any other mode treats the target as a LoaderHost and returns its StatusLoader's load(index).
 */
package app.guide.collect;

import Be.W0_2;

import app.guide.GuideBaseFragment;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import host.LoaderHost;

import loader.StatusLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import zf.d_2;

public final class HideAnimationAction extends Lambda implements Function0 {

    public final int mode;
    public final Object target;
    public final int index;

    /**
     * The arguments come in the order target, index, mode, while the fields are assigned mode
     * first.
     */
    public HideAnimationAction(Object obj, int i, int i2) {
        super(0);
        this.mode = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                int i = GuideActivity.START_INDEX;
                GuideActivity guideActivity = (GuideActivity) target;
                GuideViewModel guideViewModel = guideActivity.getGuideViewModel();
                BindingConstants uiState = ((GuideBaseFragment) guideActivity.fragments.get(index)).getUiState();
                W0_2 pageState = guideViewModel.pageState;
                pageState.getClass();
                pageState.j(null, uiState);
                d_2.a.f("finish hide");
                return Unit.INSTANCE;
            }
            default:
                return ((StatusLoader) ((LoaderHost) target).loader).load(index);
        }
    }
}
