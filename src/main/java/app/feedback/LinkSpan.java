/*
 * A clickable text span whose behaviour is fixed by one integer given at construction. onClick
 * opens one of three destinations. updateDrawState applies the base link styling and then removes
 * the underline. Case 0 has an empty body in both switches, so it leaves the switch and runs the
 * code placed after it. Every other value returns from inside the switch.
 */
package app.feedback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import app.policy.PolicyLinkHelper;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    // Selects which link this span opens: 0 network switch dialog, 2 improvement plan page, others the user plan.
    public final int action;

    public LinkSpan(int n) {
        this.action = n;
    }

    @Override
    public final void onClick(View object) {
        // Value 1 and any unlisted value both call showUserPlan, so only 0 and 2 lead to other
        // destinations.
        switch (this.action) {
            default: {
                Intrinsics.checkNotNullParameter(object, "widget");
                WebViewActivity.sharedOptions.showUserPlan();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(object, "widget");
                PolicyLinkHelper helper = WebViewActivity.sharedOptions;
                // The improvement-plan URL gets a fixed key, the sanitized device id, a fixed
                // string argument and the localized program title.
                String string2 = PolicyLinkHelper.getSanitizedDeviceId();
                String string3 = PolicyLinkHelper.getApp2().getString(R.string.ai_program_title);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                helper.openParameterizedUrl("TalteNexAIImprovementPlan", string2, "20250321", string3);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(object, "widget");
                WebViewActivity.sharedOptions.showUserPlan();
                return;
            }
            // Falls out of the switch, so for 0 the click starts
            // FeedBackNetworkSwitchDialogActivity through ActivityUtils.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(object, "widget");
        ActivityUtils.startActivity(FeedBackNetworkSwitchDialogActivity.class);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Every branch keeps the base link colour and turns off the underline; only the path for 0
        // also changes the background.
        switch (this.action) {
            default: {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        // A colour int of 0 is fully transparent, so no highlight is drawn behind the text of the
        // network-switch link.
        textPaint.bgColor = 0;
    }
}
