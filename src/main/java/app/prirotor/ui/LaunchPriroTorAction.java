package app.prirotor.ui;

import android.view.View;
import com.blankj.utilcode.util.ActivityUtils;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click listener that opens PriroTorCreateActivity. It keeps no state, so the single shared
 * INSTANCE can serve any number of views.
 */
public final class LaunchPriroTorAction extends Lambda implements Function1 {
    public static final LaunchPriroTorAction INSTANCE = new LaunchPriroTorAction(1);

    public LaunchPriroTorAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null view throws here. Otherwise the clicked view is not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityUtils.startActivity(PriroTorCreateActivity.class);
        return Unit.INSTANCE;
    }
}
