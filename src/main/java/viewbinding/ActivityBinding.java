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
    /** The search panel (input and results) that the search card opens. */
    public final View searchPanel;
    /** The place card's route-mode tabs and close button. */
    public final binding.EmptyStateBinding searchTabs;
    /** The names HereMapCallbacks reads: the address list, the start option, the two- and three-route groups with their rows, and the single-route summary. */
    public final View addressList;
    public final View startOption;
    public final View singleRouteGroup;
    public final View altRoutesGroup;
    public final cn.taltenex.mercury.map.here.HereRouteChangeView twoRouteView1;
    public final cn.taltenex.mercury.map.here.HereRouteChangeView twoRouteView2;
    public final cn.taltenex.mercury.map.here.HereRouteChangeView threeRouteView1;
    public final cn.taltenex.mercury.map.here.HereRouteChangeView threeRouteView2;
    public final cn.taltenex.mercury.map.here.HereRouteChangeView threeRouteView3;
    public final manager.FotaManager summary;
    public final View mapView;
    public final View cardButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View iconButton;
    public final View textButton;
    public final android.widget.EditText searchInput;

    public ActivityBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.recyclerview.widget.RecyclerView p1, androidx.cardview.widget.CardView p2, androidx.cardview.widget.CardView p3, androidx.constraintlayout.widget.ConstraintLayout p4, android.widget.ImageView p5, manager.FotaManager p6, android.widget.LinearLayout p7, android.widget.LinearLayout p8, android.widget.LinearLayout p9, com.here.sdk.mapview.MapView p10, cn.taltenex.mercury.map.here.HereRouteChangeView p11, cn.taltenex.mercury.map.here.HereRouteChangeView p12, cn.taltenex.mercury.map.here.HereRouteChangeView p13, cn.taltenex.mercury.map.here.HereRouteChangeView p14, cn.taltenex.mercury.map.here.HereRouteChangeView p15, android.widget.EditText p16, binding.EmptyStateBinding p17, android.widget.TextView p18, int p19) {
        this.kind = p19;
        this.root = (View) p0;
        // Address suggestions.
        this.recyclerView = p1;
        this.addressList = p1;
        // The search card: tapping it swaps it for the search panel.
        this.cardButton = p2;
        this.searchResults = p2;
        this.searchHint = p3;
        this.searchPanel = p4;
        this.iconButton = p5;
        // The single-route summary (the included panel).
        this.summary = p6;
        // Layout order: the route info row, the three-route group, then the two-route group; the
        // three rows of the three-route picker come before the two rows of the two-route one.
        this.routePanel = p7;
        this.altRoutesGroup = p8;
        this.singleRouteGroup = p9;
        this.mapView = p10;
        this.firstRouteView = p11;
        this.secondRouteView = p12;
        this.thirdRouteView = p13;
        this.threeRouteView1 = p11;
        this.threeRouteView2 = p12;
        this.threeRouteView3 = p13;
        this.primaryRouteView = p14;
        this.alternateRouteView = p15;
        this.twoRouteView1 = p14;
        this.twoRouteView2 = p15;
        this.searchInput = p16;
        // The place card: its route-mode tabs, name and start button.
        this.searchTabs = p17;
        this.emptyState = app.ui.EmptyStateBinding.bind(p17.getRoot());
        this.startOption = p17.getRoot().findViewById(cn.taltenex.mercury.R.id.btn_start);
        this.textButton = p18;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
