package views;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by HistoryListObserver, KuGouLoginActivity.
 */
public final class ContentBinding implements ViewBinding {
    public final int kind;
    public final View actionPanel;
    public final View loginPanel;
    public final View waitingButton;
    public final View waitingPanel;
    public final View root;
    public final View loadingLayout;
    public final View iconFirst;
    public final View emptyText;
    public final View emptySubText;
    public final View iconThird;
    public final View iconSecond;
    public final View recyclerView;
    public final View secondaryAction;
    public final View primaryAction;
    public final View linkText;
    public final android.view.View banner;
    public final View image;

    public ContentBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, androidx.constraintlayout.widget.ConstraintLayout p2, android.widget.ImageView p3, android.view.View p4, android.widget.RelativeLayout p5, androidx.constraintlayout.widget.ConstraintLayout p6, android.widget.RelativeLayout p7, android.widget.TextView p8, int p9) {
        this.actionPanel = p2;
        this.loginPanel = p5;
        this.waitingButton = p1;
        this.waitingPanel = p6;
        this.kind = p9;
        this.root = (View) p0;
        this.loadingLayout = null;
        this.iconFirst = null;
        this.emptyText = null;
        this.emptySubText = null;
        this.iconThird = null;
        this.iconSecond = null;
        this.recyclerView = null;
        this.secondaryAction = p7;
        this.primaryAction = p5;
        this.linkText = p8;
        this.banner = p4;
        this.image = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
