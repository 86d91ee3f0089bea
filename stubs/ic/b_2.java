// Stand-in for dotsindicator's pager attachers under their minified name (R8, merged by id): id 0 attaches to a ViewPager2.
package ic;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import hc.d_2;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    public void c(final d_2 indicator, final ViewPager2 viewPager2) {
        indicator.setPager(new hc.b_2() {
            @Override
            public int getCount() {
                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                return adapter != null ? adapter.getItemCount() : 0;
            }

            @Override
            public int e() {
                return viewPager2.getCurrentItem();
            }

            @Override
            public void f(int item) {
                viewPager2.setCurrentItem(item, true);
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.refreshDots();
            }
        });
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    indicator.refreshDots();
                }
            });
        }
        indicator.refreshDots();
    }
}
