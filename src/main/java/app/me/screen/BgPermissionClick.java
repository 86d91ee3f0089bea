/*
 * Handles clicks on BgPermissionActivity. Id 0 finishes it, and any other id opens
 * BgKeepAliveActivity, whose own buttons are handled by AliveTutorialClick.
 */
package app.me.screen;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.main.me.BgKeepAliveActivity;
import cn.taltenex.mercury.main.me.BgPermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BgPermissionClick extends Lambda implements Function1 {

    public final /* synthetic */ int $r8$classId;

    /**
     * Used both as the activity to finish and as the Context that starts BgKeepAliveActivity.
     */
    public final BgPermissionActivity activity;

    public BgPermissionClick(BgPermissionActivity bgPermissionActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.activity = bgPermissionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.activity.finish();
                break;
            // Every id except 0 reaches this branch, and like branch 0 it throws on a null View
            // before it starts anything.
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                context.startActivity(new Intent(context, BgKeepAliveActivity.class));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
