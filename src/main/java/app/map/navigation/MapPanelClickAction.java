/*
 * Handles clicks on the map screen's panels. Each instance holds a kind that picks one action on
 * the owning HereMapActivity when the click arrives: confirm navigation, open or close the
 * selected-route view, show the search panel from results, reset to search, go back, or fetch
 * place suggestions. Every action except the dialog and the route-open case reads the activity's
 * binding. A missing binding throws UninitializedPropertyAccessException, so the binding must be
 * set before any click is delivered. Each call returns Unit.
 */
package app.map.navigation;

import app.connectivity4.ConfirmDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import app.misc.ViewClicks;
import viewbinding.ActivityBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import app.ui.EmptyStateBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.map.here.HereMapActivity;

/**
 * 用于设置地图面板点击事件
 */

public final class MapPanelClickAction extends Lambda implements Function1 {
    /**
     * Chooses the action: 0 to 5 as handled in invoke, with any other value fetching suggestions.
     */
    public final int kind;
    public final HereMapActivity activity;

    public MapPanelClickAction(HereMapActivity hereMapActivity, int i) {
        // Arity 1: invoke takes the clicked View.
        super(1);
        this.kind = i;
        this.activity = hereMapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch casts the argument to View and null-checks it, so a null argument
                // throws.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The confirm dialog gets the start address and a StartNaviAction for this
                // activity, and is shown under the tag dialog_navi.
                new ConfirmDialogFragment(this.activity.startAddress, new StartNaviAction(this.activity))
                        .show(this.activity.getSupportFragmentManager(), "dialog_navi");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HereMapActivity hereMapActivity = this.activity;
                // Cases 1 and 2 toggle selectedRouteOpen. A click on the side that is already
                // active does nothing. For example, a second click on case 1 while the flag is
                // true does not recalculate.
                if (!hereMapActivity.selectedRouteOpen) {
                    hereMapActivity.selectedRouteOpen = true;
                    // Map objects are cleared before the route is recalculated.
                    hereMapActivity.clearMapObjects();
                    this.activity.calculateRoute();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HereMapActivity hereMapActivity2 = this.activity;
                if (hereMapActivity2.selectedRouteOpen) {
                    hereMapActivity2.selectedRouteOpen = false;
                    ActivityBinding activityBinding2 = hereMapActivity2.binding;
                    if (activityBinding2 != null) {
                        EmptyStateBinding emptyState = activityBinding2.emptyState;
                        // Closing restyles the empty-state panel: the hint is hidden, the card
                        // background is removed, the title and subtitle get the left and right
                        // label colours, the image shows, and the panel gets the right_tab
                        // drawable. The route is recalculated after that.
                        emptyState.hintView.setVisibility(View.GONE);
                        ((LinearLayout) emptyState.cardLayout).setBackground(null);
                        int color = this.activity.getColor(R.color.left_label);
                        emptyState.titleText.setTextColor(color);
                        ((ImageView) emptyState.imageView).setVisibility(View.VISIBLE);
                        int color2 = this.activity.getColor(R.color.right_label);
                        ((TextView) emptyState.subtitleText).setTextColor(color2);
                        Drawable drawable = this.activity.getDrawable(R.drawable.right_tab);
                        ((LinearLayout) emptyState.panelLayout).setBackground(drawable);
                        this.activity.calculateRoute();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityBinding activityBinding3 = this.activity.binding;
                if (activityBinding3 != null) {
                    // Results are hidden before the search panel is shown, and the soft keyboard
                    // is then opened on the search input.
                    activityBinding3.searchResults.setVisibility(View.GONE);
                    ActivityBinding activityBinding4 = this.activity.binding;
                    if (activityBinding4 != null) {
                        activityBinding4.searchPanel.setVisibility(View.VISIBLE);
                        ActivityBinding activityBinding5 = this.activity.binding;
                        if (activityBinding5 != null) {
                            KeyboardUtils.showSoftInput(activityBinding5.searchInput);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i = HereMapActivity.DEFAULT_INDEX;
                // After the search view is reset, the empty-state card and the route panel are
                // hidden, which leaves only the search panel visible.
                this.activity.resetSearchView();
                ActivityBinding activityBinding6 = this.activity.binding;
                if (activityBinding6 != null) {
                    ((CardView) activityBinding6.emptyState.cardView).setVisibility(View.GONE);
                    ActivityBinding activityBinding7 = this.activity.binding;
                    if (activityBinding7 != null) {
                        activityBinding7.routePanel.setVisibility(View.GONE);
                        ActivityBinding activityBinding8 = this.activity.binding;
                        if (activityBinding8 != null) {
                            activityBinding8.searchPanel.setVisibility(View.VISIBLE);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Timber.tag("navdev");
                StringBuilder m = new StringBuilder("isInSearching()=");
                ActivityBinding activityBinding9 = this.activity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Logs whether search is in progress, judged only by the search panel's
                // visibility.
                m.append(activityBinding9.searchPanel.getVisibility() == View.VISIBLE);
                Timber.d(m.toString());
                ActivityBinding activityBinding10 = this.activity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (activityBinding10.searchPanel.getVisibility() == View.VISIBLE) {
                    ActivityBinding activityBinding11 = this.activity.binding;
                    if (activityBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewClicks.show(activityBinding11.searchResults);
                    ActivityBinding activityBinding12 = this.activity.binding;
                    if (activityBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewClicks.hide(activityBinding12.searchPanel);
                    ActivityBinding activityBinding13 = this.activity.binding;
                    if (activityBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewClicks.hide(activityBinding13.searchHint);
                    ActivityBinding activityBinding14 = this.activity.binding;
                    if (activityBinding14 != null) {
                        KeyboardUtils.hideSoftInput(activityBinding14.searchInput);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    this.activity.finish();
                    return Unit.INSTANCE;
                }
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityBinding activityBinding15 = this.activity.binding;
                if (activityBinding15 != null) {
                    // Suggestions are requested for the current text of the search input, even
                    // when it is empty.
                    HereMapActivity.suggestPlaces(this.activity, activityBinding15.searchInput.getText().toString());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
