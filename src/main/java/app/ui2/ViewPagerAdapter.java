/*
 * Supplies PageFragment pages to a ViewPager2. createFragment builds a new page for a position and
 * stores that position under POSITION, which PageFragment reads to choose its content.
 * getItemCount reports one page, so only position 0 is ever created.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        PageFragment pageFragment = new PageFragment();
        Bundle bundle = new Bundle();
        // The POSITION key must match the one PageFragment reads, or every page falls back to
        // position 0.
        bundle.putInt("POSITION", i);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 1;
    }
}
