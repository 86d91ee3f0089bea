/*
 * Feeds the login guide banner. onCreateHolder inflates one mercury_login_guide_item page that
 * fills the banner, wrapped in a GuideViewHolder. onBindView fills that holder's icon, title and
 * subtitle views. The String item from the list is cast but plays no part in the result; only the
 * position decides which of the two fixed guide pages is shown.
 */
package app.login.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.blankj.utilcode.util.Utils;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPageAdapter extends BannerAdapter {
    public BannerPageAdapter(List list) {
        super(list);
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) obj;
        String str = (String) obj2;
        // The i == 0 test is covered by i % 2 == 0. For example, positions 0, 2 and 4 get the
        // dashboard page and positions 1 and 3 get the phone page.
        if (i == 0 || i % 2 == 0) {
            guideViewHolder.iconView.setImageResource(R.drawable.guide_dashboard);
            // Texts are looked up through the application from Utils.getApp(), not through the
            // parent view's context.
            guideViewHolder.titleView.setText(Utils.getApp().getString(R.string.login_guide_dashboard_title));
            guideViewHolder.subtitleView.setText(Utils.getApp().getString(R.string.login_guide_dashboard_subtitle));
        } else {
            guideViewHolder.iconView.setImageResource(R.drawable.guide_phone_shadows);
            guideViewHolder.titleView.setText(Utils.getApp().getString(R.string.login_guide_phone_title));
            guideViewHolder.subtitleView.setText(Utils.getApp().getString(R.string.login_guide_phone_subtitle));
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the banner adds the view to its parent rather than the
        // inflater.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mercury_login_guide_item, viewGroup, false);
        // Replaces the inflated layout params so each page fills the parent in both directions.
        viewInflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GuideViewHolder(viewInflate);
    }
}
