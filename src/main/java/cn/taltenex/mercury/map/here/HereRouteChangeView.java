/*
 * Shows one candidate route as a row: the constructor inflates RouteChangeBinding into this
 * ConstraintLayout, and bindRoute fills the route-number, distance and duration text views from a
 * HERE SDK Route, then switches the row between a highlighted and a plain style. The route-number
 * text does not come from the route. It comes from a list of strings read through routeNumbers and
 * indexed by the caller's position. bindRoute relies on the binding created in the constructor.
 * Each call rewrites every text, colour and background it touches, so the same view can be rebound
 * to another route or selection state in any order.
 */
package cn.taltenex.mercury.map.here;

import Zd.o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RouteChangeBinding;

import com.here.sdk.routing.Route;

import fota.HostFragment;

import java.util.List;

import app.map.navigation.HereServices;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.misc2.M2_2;
import cn.taltenex.mercury.R;

public final class HereRouteChangeView extends ConstraintLayout {
    public static final int $stable = 0;
    /**
     * Source of the route-number labels, built from a HostFragment made with the context and 4;
     * getRouteNo reads its value as a List of String.
     */
    public final o routeNumbers;
    public final RouteChangeBinding binding;

    /**
     * Passes 0 as the default style attribute; context must be non-null, while attributeSet may be
     * null.
     */
    public HereRouteChangeView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.routeNumbers = M2_2.b(new HostFragment(context, 4));
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflates the row layout with this view as parent, so binding.root and the three text
        // views exist before any bindRoute call.
        this.binding = RouteChangeBinding.inflate(from, this);
    }

    public final void bindRoute(Route route, int position, boolean selected) {
        Intrinsics.checkNotNullParameter(route, "route");
        RouteChangeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // position selects the label from getRouteNo; a position outside the list's range makes
        // List.get throw IndexOutOfBoundsException before any view has changed.
        CharSequence charSequence = getRouteNo().get(position);
        ((TextView) binding.routeNoView).setText(charSequence);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.Lazy lazy = HereServices.applicationLazy;
        // The distance text view holds two parts: the formatted length in meters, one space, then
        // the railway-crossing text for the same route.
        String distanceText = HereServices.formatDistance(route.getLengthInMeters()) + " "
                + HereServices.formatRailwayCrossings(route);
        ((TextView) binding.distanceView).setText(distanceText);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Duration is passed as the whole seconds of the route's java.time.Duration.
        String formatDuration = HereServices.formatDuration(route.getDuration().getSeconds());
        ((TextView) binding.durationView).setText(formatDuration);
        // The selected branch returns at its end so the plain styling below never overrides the
        // highlight; both branches set the same four properties, so a reused view keeps no colours
        // from an earlier bind.
        if (selected) {
            // Highlighted text colors and background for the selected route
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = getContext().getColor(R.color.route_change_view_color_2);
            ((TextView) binding.routeNoView).setTextColor(color);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When selected, duration and distance share right_label while the route number gets
            // its own colour.
            int color2 = getContext().getColor(R.color.right_label);
            ((TextView) binding.durationView).setTextColor(color2);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color3 = getContext().getColor(R.color.right_label);
            ((TextView) binding.distanceView).setTextColor(color3);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = getContext().getDrawable(R.drawable.route_change_view_image);
            ((ConstraintLayout) binding.root).setBackground(drawable);
            return;
        }
        // Default text colors and no background for the other routes
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color4 = getContext().getColor(R.color.ff696A6C);
        ((TextView) binding.routeNoView).setTextColor(color4);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color5 = getContext().getColor(R.color.route_change_view_color);
        ((TextView) binding.durationView).setTextColor(color5);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color6 = getContext().getColor(R.color.route_change_view_color);
        ((TextView) binding.distanceView).setTextColor(color6);
        // Setting the background to null removes a highlight drawable left by an earlier selected
        // bind.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) binding.root).setBackground(null);
    }

    /**
     * Casts the value of routeNumbers to a List of String on every call; this method keeps no copy
     * of the list.
     */
    private final List<String> getRouteNo() {
        return (List) this.routeNumbers.getValue();
    }
}
