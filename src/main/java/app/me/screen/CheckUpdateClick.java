/*
 * Handles clicks on CheckUpdateActivity. Id 0 finishes the activity. Any other id passes f0_2.i of
 * the activity, a new UpdateCheckClickLambda for it and 3 to ye.A_2.w.
 */
package app.me.screen;

import android.view.View;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.main.me.CheckUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckUpdateClick extends Lambda implements Function1 {

    public final /* synthetic */ int $r8$classId;

    public final CheckUpdateActivity activity;

    public CheckUpdateClick(CheckUpdateActivity checkUpdateActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.activity = checkUpdateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.activity.finish();
                break;
            // Both branches reject a null View before acting. In this branch the activity is used
            // twice: once through f0_2.i and once as the lambda's activity, with a null
            // continuation.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                CheckUpdateActivity checkUpdateActivity = this.activity;
                ye.A_2.w(f0_2.i(checkUpdateActivity), null, null, new UpdateCheckClickLambda(checkUpdateActivity, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
