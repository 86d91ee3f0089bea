/*
 * Click handler for the touch panel guide screen, with the action chosen by kind. Kind 0 and any
 * kind above 1 finish the guide activity, while kind 1 moves its ViewPager2 forward one page.
 * Every case first rejects a null view, and the page advance throws if the activity's binding is
 * not set.
 */
package app.connection2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.main.TouchPanelGuideActivity;

import rows.GestureRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuideClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final TouchPanelGuideActivity activity;

    public GuideClickHandler(TouchPanelGuideActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) o, "it");
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    TouchPanelGuideActivity touchPanelGuideActivity = this.activity;
                    GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
                    if (gestureRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int currentItem = ((ViewPager2) gestureRowBinding.viewPager).getCurrentItem();
                    // Only pages 0 through 3 advance, so the pager goes no further than page 4
                    // this way; for example, item 2 moves to 3, while item 4 stays put.
                    if (currentItem >= 0 && currentItem <= 3) {
                        GestureRowBinding gestureRowBinding2 = touchPanelGuideActivity.binding;
                        if (gestureRowBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentItem++;
                        ((ViewPager2) gestureRowBinding2.viewPager).setCurrentItem(currentItem);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any kind from 2 upward closes the guide, the same as kind 0.
                Intrinsics.checkNotNullParameter((View) o, "it");
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
