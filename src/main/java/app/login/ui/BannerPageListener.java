package app.login.ui;

import com.youth.banner.listener.OnPageChangeListener;

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

/**
 * Page listener of the KuGou login banner. The banner loops by itself, so the listener only keeps
 * track of the page shown.
 */
public final class BannerPageListener implements OnPageChangeListener {
    public final KuGouLoginActivity activity;
    /** Position of the page last selected; 0 until the banner moves. */
    public int selectedPage;

    public BannerPageListener(KuGouLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        selectedPage = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
