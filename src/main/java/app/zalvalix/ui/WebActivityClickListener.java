/*
 * Handles clicks on a WebActivity: type 0 builds a WebActionJob for the activity and hands it to
 * ye.A_2.w, and any other type finishes the activity.
 */
package app.zalvalix.ui;

import android.view.View;

import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebActivityClickListener implements View.OnClickListener {
    public final int type;
    public final WebActivity activity;

    public WebActivityClickListener(WebActivity webActivity, int i4) {
        this.type = i4;
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        switch (this.type) {
            case 0:
                int i4 = WebActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // The job gets the activity and a null continuation, and onClick returns right
                // after the call.
                ye.A_2.w(androidx.lifecycle.f0_2.i(webActivity), null, null, new WebActionJob(webActivity, null), 3);
                return;
            default:
                int i6 = WebActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                webActivity.finish();
                return;
        }
    }
}
