package viewbinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by HereMapActivity.
 */
public final class ActivityBinding implements ViewBinding {
    public final int kind;
    public final View alternateRouteView;
    public final app.ui.EmptyStateBinding emptyState;
    public final View firstRouteView;
    public final View primaryRouteView;
    public final View routePanel;
    public final View searchHint;
    public final View searchResults;
    public final View secondRouteView;
    public final View thirdRouteView;
    public final View root;
    public final binding.EmptyStateBinding searchPanel;
    public final View mapView;
    public final View cardButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View iconButton;
    public final View textButton;
    public final android.widget.EditText searchInput;

    public ActivityBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.recyclerview.widget.RecyclerView p1, androidx.cardview.widget.CardView p2, androidx.cardview.widget.CardView p3, androidx.constraintlayout.widget.ConstraintLayout p4, android.widget.ImageView p5, android.view.View p6, android.widget.LinearLayout p7, android.widget.LinearLayout p8, android.widget.LinearLayout p9, com.here.sdk.mapview.MapView p10, cn.taltenex.mercury.map.here.HereRouteChangeView p11, cn.taltenex.mercury.map.here.HereRouteChangeView p12, cn.taltenex.mercury.map.here.HereRouteChangeView p13, cn.taltenex.mercury.map.here.HereRouteChangeView p14, cn.taltenex.mercury.map.here.HereRouteChangeView p15, android.widget.EditText p16, binding.EmptyStateBinding p17, android.widget.TextView p18, int p19) {
        this.alternateRouteView = null;
        this.emptyState = null;
        this.firstRouteView = null;
        this.primaryRouteView = null;
        this.routePanel = null;
        this.searchHint = null;
        this.searchResults = null;
        this.secondRouteView = null;
        this.thirdRouteView = null;
        this.kind = p19;
        this.root = (View) p0;
        this.searchPanel = p17;
        this.mapView = null;
        this.cardButton = null;
        this.recyclerView = p1;
        this.iconButton = null;
        this.textButton = null;
        this.searchInput = p16;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
