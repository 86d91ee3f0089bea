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
        this.first = p6;
        this.fourth = p11;
        this.eighth = p4;
        this.ninth = p5;
        this.fifth = p1;
        this.seventh = p3;
        this.sixth = p2;
        this.third = p10;
        this.eleventh = p8;
        this.tenth = p7;
        this.second = p9;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
    }

    public ActivityAgentDetailBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, androidx.appcompat.widget.AppCompatButton p2, androidx.constraintlayout.widget.ConstraintLayout p3, app.relay.BrightnessBinding p4, app.agent.ActivityAgentDetailBinding p5, app.selector.SelectorItemBinding p6, com.amap.api.col._3nl.p6_2 p7, com.amap.api.col._3nl.p6_2 p8, app.selector.SelectorItemBinding p9, app.selector.SelectorItemBinding p10, android.widget.ScrollView p11) {
        this.contentBinding = null;
        this.root = (View) p0;
        this.first = p3;
        this.fourth = p4;
        this.eighth = p8;
        this.ninth = p9;
        this.fifth = p5;
        this.seventh = p7;
        this.sixth = p6;
        this.third = p2;
        this.eleventh = p11;
        this.tenth = p10;
        this.second = p1;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
