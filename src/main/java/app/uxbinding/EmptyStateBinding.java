package app.uxbinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by RallaVanActivity.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final android.widget.TextView rallaVanText;
    public final View rallaVanSwitch;
    public final android.widget.TextView aiPlanText;
    public final View aiPlanSwitch;
    public final View entryView;
    public final View progressBar;

    public EmptyStateBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ProgressBar p1, android.widget.ImageView p2, androidx.appcompat.widget.SwitchCompat p3, androidx.appcompat.widget.SwitchCompat p4, android.widget.TextView p5, android.widget.TextView p6, android.view.View p7, android.view.View p8, android.view.View p9) {
        this.root = (View) p0;
        this.progressBar = p1;
        this.rallaVanText = p5;
        this.rallaVanSwitch = p3;
        this.aiPlanText = p6;
        this.aiPlanSwitch = p4;
        this.entryView = p7;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
