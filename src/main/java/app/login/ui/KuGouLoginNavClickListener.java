/*
 * Click handler for KuGouLoginActivity that serves three buttons, chosen by variant. Variant 0
 * opens MarsSettingsActivity and variant 1 opens KuGouPhoneLoginActivity; any other value finishes
 * the activity. Each branch null-checks the clicked View before acting and then returns Unit.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class KuGouLoginNavClickListener extends Lambda implements Function1 {
    /**
     * Only 0 and 1 open screens; every other value closes the activity.
     */
    public final int variant;
    public final KuGouLoginActivity this$0;

    public KuGouLoginNavClickListener(KuGouLoginActivity kuGouLoginActivity, int i) {
        super(1);
        this.variant = i;
        this.this$0 = kuGouLoginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                KuGouLoginActivity kuGouLoginActivity = this.this$0;
                // The activity itself is the Intent's context and no flags are added, so the new
                // screen opens above this one, which keeps running beneath it.
                kuGouLoginActivity.startActivity(new Intent(kuGouLoginActivity, (Class<?>) MarsSettingsActivity.class));
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                KuGouLoginActivity kuGouLoginActivity2 = this.this$0;
                kuGouLoginActivity2.startActivity(new Intent(kuGouLoginActivity2, (Class<?>) KuGouPhoneLoginActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Only this branch ends the activity.
                this.this$0.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
