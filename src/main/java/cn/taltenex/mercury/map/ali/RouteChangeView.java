/*
 * Card view for one AMap navigation route option. updateRoute fills a label, a
 * distance-plus-traffic-lights line and a duration from an AMapNaviPath. It then recolours the
 * text and background for the selected or unselected state. The child views come from the
 * RelayController inflated in the constructor, and the labels come from a list that is only built
 * on its first read.
 */
package cn.taltenex.mercury.map.ali;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.navi.model.AMapNaviPath;

import kotlin.Lazy;

import fota.HostFragment;

import java.util.List;

import app.map.NaviFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.relay.RelayController;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.LazyModesKt;
import cn.taltenex.mercury.R;

public final class RouteChangeView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazily built list of route labels that updateRoute indexes by route position, so it needs an
     * entry for every index a caller passes.
     */
    public final Lazy routeNos;
    public final RelayController binding;

    public RouteChangeView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.routeNos = LazyModesKt.createLazy(new HostFragment(context, 2));
        LayoutInflater from = LayoutInflater.from(this.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The binding is created once per view, and every later updateRoute call writes through
        // this same instance.
        this.binding = RelayController.inflateInto(from, this);
    }

    private List<String> getRouteNo() {
        return (List<String>) this.routeNos.getValue();
    }

    /**
     * index is read first, at the label lookup; if it lies outside the label list, get throws
     * IndexOutOfBoundsException before any text on this view changes.
     */
    public final void updateRoute(@NotNull AMapNaviPath path, int index, boolean isSelected) {
        RelayController binding;
        Intrinsics.checkNotNullParameter(path, "path");

        ((TextView) (binding = this.binding).extra).setText((CharSequence) this.getRouteNo().get(index));

        ((TextView) (binding = this.binding).store).setText((CharSequence) (NaviFormatter.formatDistance(path.getAllLength()) + ' ' + NaviFormatter.formatTrafficLights(path)));

        ((TextView) (binding = this.binding).state).setText((CharSequence) (NaviFormatter.formatDuration(path.getAllTime())));
        // Both branches set the same four views, so a reused card switches fully between the
        // highlighted and plain look, with no colour or background left over from the last call.
        if (isSelected) {
            ((TextView) (binding = this.binding).extra).setTextColor(this.getContext().getColor(R.color.route_change_view_color_2));
            ((TextView) (binding = this.binding).state).setTextColor(this.getContext().getColor(R.color.right_label));

            ((TextView) (binding = this.binding).store).setTextColor(this.getContext().getColor(R.color.right_label));
            ((ConstraintLayout) (binding = this.binding).primary).setBackground(this.getContext().getDrawable(R.drawable.route_change_view_image));
        } else {
            ((TextView) (binding = this.binding).extra).setTextColor(this.getContext().getColor(R.color.ff696A6C));
            ((TextView) (binding = this.binding).state).setTextColor(this.getContext().getColor(R.color.route_change_view_color));
            ((TextView) (binding = this.binding).store).setTextColor(this.getContext().getColor(R.color.route_change_view_color));
            ((ConstraintLayout) (binding = this.binding).primary).setBackground(null);
        }
    }
}
