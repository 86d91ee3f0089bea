package databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AllMemoFragment, CountdownLambda, ExpiredMemoFragment, FeedbackUploadFragment and others.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final View closeButton;
    public final android.widget.TextView statusText;
    public final View progressLayout;
    public final android.widget.TextView descriptionText;
    public final View failureLayout;
    public final View statusImage;
    public final View submitButton;
    public final View progressIndicator;
    public final View retryButton;

    public EmptyStateBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, androidx.appcompat.widget.AppCompatButton p2, androidx.appcompat.widget.AppCompatButton p3, androidx.constraintlayout.widget.ConstraintLayout p4, androidx.constraintlayout.widget.ConstraintLayout p5, android.widget.ImageView p6, com.google.android.material.progressindicator.CircularProgressIndicator p7, android.widget.TextView p8, android.widget.TextView p9) {
        this.root = (View) p0;
        this.closeButton = p1;
        this.statusText = p9;
        this.progressLayout = p4;
        this.descriptionText = p8;
        this.failureLayout = p5;
        this.statusImage = p6;
        this.submitButton = p2;
        this.progressIndicator = p7;
        this.retryButton = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
