// Stand-in for com.google.android.material.tabs.TabLayout.Tab under its minified name (R8): the tab's custom view
// (c), read from the real tab the listener is given.
package aa;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class h_2 {
    public final TabLayout.Tab tab;
    public final View c;

    public h_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.c = tab.getCustomView();
    }
}
