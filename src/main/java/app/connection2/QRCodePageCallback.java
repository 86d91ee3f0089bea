/*
 * Calls QRCodeActivity.updateNavigation whenever ViewPager2 reports a newly selected page; the
 * page index itself is not passed on.
 */
package app.connection2;

import androidx.viewpager2.widget.ViewPager2;

import cn.taltenex.mercury.main.QRCodeActivity;

public final class QRCodePageCallback extends ViewPager2.OnPageChangeCallback {
    public final QRCodeActivity activity;

    public QRCodePageCallback(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateNavigation();
    }
}
