// Stand-in for an R8-merged click lambda class (the int id selects the body), from its call site: id 1
// is the background-permission button, which asks the system to exempt the app from battery
// optimisation while it is not yet exempt.
package clicks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final Activity activity;
    private final int id;
    private final boolean state;

    public StateClickListener(Activity activity, int id, boolean state) {
        super(1);
        this.activity = activity;
        this.id = id;
        this.state = state;
    }

    @Override
    public Unit invoke(View view) {
        if (!state) {
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
        return Unit.INSTANCE;
    }
}
