// Stand-in for the support library's android.support.design.widget.AppBarLayout, which SmartRefreshLayout 2.x (built against the
// support library, DesignUtil) names; as Jetifier would, it is the Material class: com.google.android.material.appbar.AppBarLayout.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    /** The support library's listener; registered on the Material layout through an adapter. */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(
                (com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (layout, offset) -> listener.onOffsetChanged(this, offset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
