package app.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AgentDetailActivity.
 */
public final class ActivityAgentDetailBinding implements ViewBinding {
    public final View root;
    public final android.widget.TextView agentNameTv;
    public final android.widget.TextView agentCategoryTv;
    public final android.widget.TextView agentDescTv;
    public final View agentInfoBackIv;
    public final de.hdodenhof.circleimageview.CircleImageView agentInfoImageIv;
    public final View agentInfoHeaderImageIv;
    public final View downloadsTvNumIv;
    public final View version_tv;
    public final View root_info_layout;
    public final android.widget.TextView tvAuthor;
    public final android.widget.TextView tvUpdateTime;

    public ActivityAgentDetailBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.ImageView p4, android.widget.ImageView p5, de.hdodenhof.circleimageview.CircleImageView p6, android.widget.TextView p7, android.widget.TextView p8, android.widget.ImageView p9, android.widget.LinearLayout p10, android.widget.TextView p11) {
        this.root = (View) p0;
        this.agentNameTv = p7;
        this.agentCategoryTv = p1;
        this.agentDescTv = p3;
        this.agentInfoBackIv = p4;
        this.agentInfoImageIv = p6;
        this.agentInfoHeaderImageIv = p5;
        this.downloadsTvNumIv = p9;
        this.version_tv = p11;
        this.root_info_layout = p10;
        this.tvAuthor = p2;
        this.tvUpdateTime = p8;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
