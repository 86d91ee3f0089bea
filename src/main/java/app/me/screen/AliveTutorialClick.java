/*
 * Handles clicks on the BgKeepAliveActivity screen, which BgPermissionClick opens. One id closes
 * the activity. The others open AliveTutorialActivity with a "brand" extra whose value depends on
 * the id the handler was built with. Each branch first requires a non-null View, so a null
 * argument throws before any navigation happens.
 */
package app.me.screen;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.main.me.AliveTutorialActivity;
import cn.taltenex.mercury.main.me.BgKeepAliveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AliveTutorialClick extends Lambda implements Function1 {

    /**
     * Selects the action: 0 finishes the activity, 1 to 4 each set their own "brand_" value, and
     * any other id uses the default branch's value.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * Serves both as the activity to finish and as the Context that builds and starts each Intent.
     */
    public final BgKeepAliveActivity activity;

    public AliveTutorialClick(BgKeepAliveActivity bgKeepAliveActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.activity = bgKeepAliveActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.activity.finish();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                // The intent is started from an Activity context, so no FLAG_ACTIVITY_NEW_TASK is
                // needed and the tutorial opens over this screen.
                Intent intent = new Intent(context, AliveTutorialActivity.class);
                intent.putExtra("brand", "brand_huawei");
                context.startActivity(intent);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                Intent intent = new Intent(context, AliveTutorialActivity.class);
                intent.putExtra("brand", "brand_oppo");
                context.startActivity(intent);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                Intent intent = new Intent(context, AliveTutorialActivity.class);
                intent.putExtra("brand", "brand_vivo");
                context.startActivity(intent);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                Intent intent = new Intent(context, AliveTutorialActivity.class);
                intent.putExtra("brand", "brand_samsung");
                context.startActivity(intent);
                break;
            }
            // Any id above 4 or below 0 lands here, so an unexpected id still opens the tutorial
            // rather than doing nothing.
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                Intent intent = new Intent(context, AliveTutorialActivity.class);
                intent.putExtra("brand", "brand_xiaomi");
                context.startActivity(intent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
