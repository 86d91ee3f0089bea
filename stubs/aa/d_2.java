// Stand-in for com.google.android.material.tabs.TabLayout.OnTabSelectedListener under its minified name (R8): the
// real listener interface, handing each real tab on as the minified tab (h_2).
package aa;

import com.google.android.material.tabs.TabLayout;

public interface d_2 extends TabLayout.OnTabSelectedListener {
    void onTabSelected(h_2 tab);

    void onTabUnselected(h_2 tab);

    void onTabReselected(h_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new h_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new h_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new h_2(tab));
    }
}
