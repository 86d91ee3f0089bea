/*
 * Click listener that lets GuideCompleteFragment act on the GuideViewModel it holds, with type
 * choosing the action. A click either rewinds the page and item indices or sets the page state to
 * idleState.
 */
package app.guide;

import app.guide.collect.GuideViewState;

import android.view.View;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class GuideClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; GuideCompleteFragment uses 0 for the view held as secondView and 1
     * for the one held as firstView.
     */
    public final int type;
    public final GuideCompleteFragment fragment;

    public GuideClickListener(final GuideCompleteFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // 0 resets the page and item index, any other type switches the page state
        switch (type) {
            default: {
                final GuideCompleteFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model is read from the fragment's guideViewModel field on each click
                // rather than cached here, so both branches act on whatever that field yields at
                // click time.
                final GuideViewModel guideViewModel = (GuideViewModel)fragment.guideViewModel.getValue();
                guideViewModel.pageState.j((Object)null, (Object)GuideViewState.idleState);
                return;
            }
            case 0: {
                final GuideCompleteFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both indices are written through the same view model, page first and item
                // second.
                final GuideViewModel guideViewModel2 = (GuideViewModel)fragment.guideViewModel.getValue();
                final Integer value = 0;
                guideViewModel2.pageIndex.j((Object)null, (Object)value);
                final Integer value2 = -1;
                guideViewModel2.itemIndex.j((Object)null, (Object)value2);
                return;
            }
        }
    }
}
