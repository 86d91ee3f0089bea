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

    public FragmentPagAnimationBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.ImageView p4, Object p5, org.libpag.PAGView p6, org.libpag.PAGView p7, org.libpag.PAGView p8, android.widget.TextView p9, android.widget.TextView p10, android.widget.TextView p11) {
        // Each step's image and animation, as the step clicks (PageAnimationClickHandler) swap them.
        this.firstAnimation = p6;
        this.firstImage = p2;
        this.secondAnimation = p7;
        this.secondImage = p3;
        this.thirdAnimation = p8;
        this.thirdImage = p4;
        this.root = (View) p0;
        // RestoreGuideFragment: the start button, the three steps' images, animations and texts in
        // lookup order; p5 is the toolbar binding, which the fragment keeps itself.
        this.stepThreeImage = p4;
        this.stepTwoImage = p3;
        this.stepOneImage = p2;
        this.stepOneAnimation = p6;
        this.stepTwoText = p10;
        this.stepThreeAnimation = p8;
        this.stepTwoAnimation = p7;
        this.stepOneText = p9;
        this.startButton = p1;
        this.stepThreeText = p11;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
