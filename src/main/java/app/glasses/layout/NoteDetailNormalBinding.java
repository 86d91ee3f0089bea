package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteDetailActivity, NoteDetailCenterNormalHolder.
 */
public final class NoteDetailNormalBinding implements ViewBinding {
    public final View root;
    public final View timeInfo;
    public final View titleBar;
    public final View imageLayout;
    public final View extraPanel;
    public final android.widget.TextView imageCountText;
    public final View singleImage;
    public final View doubleImageLayout;
    public final View secondImage;
    public final View firstImage;
    public final android.widget.TextView currentTimeText;
    public final android.widget.TextView durationText;
    public final View playProgressView;

    private NoteDetailNormalBinding(View root, View timeInfo, View titleBar, View imageLayout, View extraPanel, android.widget.TextView imageCountText, View singleImage, View doubleImageLayout, View secondImage, View firstImage, android.widget.TextView currentTimeText, android.widget.TextView durationText, View playProgressView) {
        this.root = root;
        this.timeInfo = timeInfo;
        this.titleBar = titleBar;
        this.imageLayout = imageLayout;
        this.extraPanel = extraPanel;
        this.imageCountText = imageCountText;
        this.singleImage = singleImage;
        this.doubleImageLayout = doubleImageLayout;
        this.secondImage = secondImage;
        this.firstImage = firstImage;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.playProgressView = playProgressView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
