/*
 * Keeps MemoListActivity's currentFragment in step with the selected pager page, then calls
 * observeState.
 */
package app.dispatch;

import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.remember.MemoListActivity;

public final class MemoPageChangeListener
        extends ViewPager2.OnPageChangeCallback {
    public final MemoListActivity activity;

    public MemoPageChangeListener(MemoListActivity memoListActivity) {
        this.activity = memoListActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        MemoListActivity activity = this.activity;
        // Page 0 maps to allMemosFragment, 1 to planFragment, 2 to untimedFragment and 3 to
        // expiredFragment; any other index, such as 4, falls back to allMemosFragment.
        activity.currentFragment = i != 0
                ? i != 1
                ? i != 2
                ? i != 3 ? activity.allMemosFragment : activity.expiredFragment
                : activity.untimedFragment
                : activity.planFragment
                : activity.allMemosFragment;
        activity.observeState();
    }
}
