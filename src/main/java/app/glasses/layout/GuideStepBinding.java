package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by DispatchLambda, GuideActionResultHandler, GuideAnimatorCallback, GuideInfoAction and others.
 */
public final class GuideStepBinding implements ViewBinding {
    public final View root;
    public final View contentView;
    public final app.guide.GuideContentTextView contentText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconView;
    public final View hintView;
    public final View cardView;
    public final android.widget.TextView hintText;
    public final android.widget.VideoView videoView;
    public final View indexText;
    public final View hintLayout;
    public final android.widget.TextView guideText;
    public final android.widget.ImageView ivLoading;
    public final android.widget.TextView tvTopTitle;

    public GuideStepBinding(View root, View contentView, app.guide.GuideContentTextView contentText, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.ImageView iconView, View hintView, View cardView, android.widget.TextView hintText, android.widget.VideoView videoView, View indexText, View hintLayout, android.widget.TextView guideText, android.widget.ImageView ivLoading, android.widget.TextView tvTopTitle) {
        this.root = root;
        this.contentView = contentView;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.hintView = hintView;
        this.cardView = cardView;
        this.hintText = hintText;
        this.videoView = videoView;
        this.indexText = indexText;
        this.hintLayout = hintLayout;
        this.guideText = guideText;
        this.ivLoading = ivLoading;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
