/*
 * Keeps the guide screen's controls in step with the page selected in the ViewPager2. On each
 * selection it first toggles two buttons. For pages up to 3 the next button is shown and finish
 * hidden; from page 4 on it is the reverse. It then picks the indicator image for pages 0 to 4 and
 * leaves it unchanged for any other position. Every access reads the activity's binding afresh and
 * throws if that binding has not been set.
 */
package app.connection2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.main.TouchPanelGuideActivity;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import rows.GestureRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TouchPanelGuideActivity activity;

    public GuidePageChangeCallback(TouchPanelGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        TouchPanelGuideActivity touchPanelGuideActivity = activity;
        // Page 3 still shows next; only 4 and above swap to finish, matching GuideClickHandler,
        // which advances only from pages 0 to 3.
        if (position <= 3) {
            // Each binding read repeats the uninitialized check, so a missing binding throws
            // before any view is touched.
            GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
            if (gestureRowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // checkNotNullExpressionValue throws if the bound view is null, instead of passing
            // null to ViewClicks.
            TextView nextView = (TextView) gestureRowBinding.nextView;
            Intrinsics.checkNotNullExpressionValue(nextView, "nextView");
            ViewClicks.show(nextView);
            GestureRowBinding gestureRowBinding2 = touchPanelGuideActivity.binding;
            if (gestureRowBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView finishView = (TextView) gestureRowBinding2.finishView;
            Intrinsics.checkNotNullExpressionValue(finishView, "finishView");
            ViewClicks.hide(finishView);
        } else {
            // From page 4 on, next is hidden and finish shown, so the last page offers only the
            // finishing action.
            GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
            if (gestureRowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView nextView = (TextView) gestureRowBinding.nextView;
            Intrinsics.checkNotNullExpressionValue(nextView, "nextView");
            ViewClicks.hide(nextView);
            GestureRowBinding gestureRowBinding2 = touchPanelGuideActivity.binding;
            if (gestureRowBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView finishView = (TextView) gestureRowBinding2.finishView;
            Intrinsics.checkNotNullExpressionValue(finishView, "finishView");
            ViewClicks.show(finishView);
        }
        // Each page maps to one image: 0 to indicator, 1 to guide_page_change_callback_indicator,
        // 2 to guide_page_change_callback_image, 3 to indicator_2 and 4 to indicator_3.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // Only 4 is matched here; a position of 5 or more still swaps the buttons
                        // above but keeps whichever indicator was last set.
                        if (position == 4) {
                            GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
                            if (gestureRowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) gestureRowBinding.indicator).setImageResource(R.mipmap.indicator_3);
                        }
                    } else {
                        GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
                        if (gestureRowBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) gestureRowBinding.indicator).setImageResource(R.mipmap.indicator_2);
                    }
                } else {
                    GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
                    if (gestureRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) gestureRowBinding.indicator).setImageResource(R.mipmap.guide_page_change_callback_image);
                }
            } else {
                GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
                if (gestureRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) gestureRowBinding.indicator).setImageResource(R.mipmap.guide_page_change_callback_indicator);
            }
        } else {
            // Page 0 gets the base indicator image.
            GestureRowBinding gestureRowBinding = touchPanelGuideActivity.binding;
            if (gestureRowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) gestureRowBinding.indicator).setImageResource(R.mipmap.indicator);
        }
    }
}
