package app.agent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by FeedbackFragment, LambdaDispatcher.
 */
public final class ActivityAgentDetailBinding implements ViewBinding {
    public final View root;
    public final layouts.LoadingBinding contentBinding;
    public final View first;
    public final Object fourth;
    public final Object eighth;
    public final Object ninth;
    public final Object fifth;
    public final Object seventh;
    public final Object sixth;
    public final View third;
    public final View eleventh;
    public final Object tenth;
    public final View second;
    public final View row;
    public final View toolbar;
    public final app.loading.LoadingBinding loading;

    public ActivityAgentDetailBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.ImageView p4, cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar p5, androidx.constraintlayout.widget.ConstraintLayout p6, android.widget.ImageView p7, android.widget.ImageView p8, android.widget.TextView p9, android.widget.TextView p10, android.widget.TextView p11) {
        this.contentBinding = null;
        this.root = (View) p0;
        this.first = null;
        this.fourth = null;
        this.eighth = null;
        this.ninth = p5;
        this.fifth = null;
        this.seventh = null;
        this.sixth = null;
        this.third = null;
        this.eleventh = null;
        this.tenth = null;
        this.second = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
    }

    public ActivityAgentDetailBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, androidx.appcompat.widget.AppCompatButton p2, androidx.constraintlayout.widget.ConstraintLayout p3, app.relay.BrightnessBinding p4, app.agent.ActivityAgentDetailBinding p5, app.selector.SelectorItemBinding p6, com.amap.api.col._3nl.p6_2 p7, com.amap.api.col._3nl.p6_2 p8, app.selector.SelectorItemBinding p9, app.selector.SelectorItemBinding p10, android.widget.ScrollView p11) {
        this.contentBinding = null;
        this.root = (View) p0;
        this.first = null;
        this.fourth = p4;
        this.eighth = null;
        this.ninth = null;
        this.fifth = p5;
        this.seventh = null;
        this.sixth = null;
        this.third = null;
        this.eleventh = null;
        this.tenth = null;
        this.second = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
