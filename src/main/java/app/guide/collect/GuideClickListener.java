/*
 * Click handler bound to a GuideActivity: mode 0 asks the activity's GuideViewModel to
 * advanceGuide, and every other mode calls the activity's handleBackNavigation.
 */
package app.guide.collect;

import android.view.View;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GuideClickListener implements View.OnClickListener {

    public final int mode;
    public final GuideActivity activity;

    public GuideClickListener(GuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity guideActivity = this.activity;
        switch (mode) {
            case 0: {
                int i = GuideActivity.START_INDEX;
                // Throws if the captured activity is null, before any call is made on it.
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                guideActivity.getGuideViewModel().advanceGuide();
                return;
            }
            // Any mode other than 0, such as 1 or -1, takes this back-navigation branch.
            default: {
                int i5 = GuideActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                guideActivity.handleBackNavigation();
                return;
            }
        }
    }
}
