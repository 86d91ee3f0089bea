package app.misc;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by PagAnimationListener, RestoreGuideFragment.
 */
public final class FragmentPagAnimationBinding implements ViewBinding {
    public final View root;
    public final View firstAnimation;
    public final View firstImage;
    public final View secondAnimation;
    public final View secondImage;
    public final View thirdAnimation;
    public final View thirdImage;
    public final View stepThreeImage;
    public final View stepTwoImage;
    public final View stepOneImage;
    public final View stepOneAnimation;
    public final View stepTwoText;
    public final View stepThreeAnimation;
    public final View stepTwoAnimation;
    public final View stepOneText;
    public final View startButton;
    public final View stepThreeText;

    public FragmentPagAnimationBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.ImageView p4, android.view.View p5, org.libpag.PAGView p6, org.libpag.PAGView p7, org.libpag.PAGView p8, android.widget.TextView p9, android.widget.TextView p10, android.widget.TextView p11) {
        this.firstAnimation = null;
        this.firstImage = null;
        this.secondAnimation = null;
        this.secondImage = null;
        this.thirdAnimation = null;
        this.thirdImage = null;
        this.root = (View) p0;
        this.stepThreeImage = null;
        this.stepTwoImage = null;
        this.stepOneImage = null;
        this.stepOneAnimation = null;
        this.stepTwoText = null;
        this.stepThreeAnimation = null;
        this.stepTwoAnimation = null;
        this.stepOneText = null;
        this.startButton = null;
        this.stepThreeText = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
