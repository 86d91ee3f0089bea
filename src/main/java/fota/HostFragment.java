package fota;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of the route option rows, told apart by id: id 2 for the AMap row
 * (RouteChangeView), id 4 for the HERE row (HereRouteChangeView). Both give the labels of the
 * three route options a route plan offers, one per row index, numbered from 1.
 */
public final class HostFragment implements Function0<List<String>> {
    public static final int ROUTE_OPTIONS = 3;

    public final Context context;
    public final int id;

    public HostFragment(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public List<String> invoke() {
        switch (this.id) {
            case 2:
            case 4: {
                ArrayList<String> labels = new ArrayList<>(ROUTE_OPTIONS);
                for (int i = 1; i <= ROUTE_OPTIONS; i++) {
                    labels.add(String.format(this.context.getResources().getConfiguration().getLocales().get(0), "%d", i));
                }
                return labels;
            }
            default:
                throw new IllegalStateException("HostFragment id " + this.id);
        }
    }
}
