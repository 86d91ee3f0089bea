package app.dialog2;

import cn.taltenex.mercury.main.glasses.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The privacy-policy link of the policy dialog: opens the privacy policy page.
 */
public final class ActivityUiRunnable extends Lambda implements SpanClickCallback {
    public static final ActivityUiRunnable INSTANCE = new ActivityUiRunnable();

    private ActivityUiRunnable() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        WebViewActivity.sharedOptions.showPrivacyPolicy();
        return Unit.INSTANCE;
    }
}
