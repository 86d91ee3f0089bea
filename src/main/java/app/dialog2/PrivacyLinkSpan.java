/*
 * Clickable span for text in a TextLine dialog. Mode 0 opens one fixed web page with the localized
 * music_user_agreement string, and any other mode opens another fixed page with
 * music_privacy_policy. Both go through PolicyLinkHelper.openWebPage. updateDrawState keeps the
 * base link styling but removes the underline and the background highlight in every mode.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

import app.policy.PolicyLinkHelper;

import app.prefs.PrefsStore;

import cn.taltenex.mercury.main.glasses.WebViewActivity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import cn.taltenex.mercury.R;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final int mode;
    public final TextLine owner;

    public PrivacyLinkSpan(TextLine owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        String link;
        TextLine context;
        switch(this.mode) {
            case 0: {
                TextLine navOptions = this.owner;
                Intrinsics.checkNotNullParameter(widget, "widget");
                PolicyLinkHelper helper = WebViewActivity.sharedOptions;
                Object prefs = PrefsStore.prefs;
                // The string is read from the owner's context at click time, so it reflects that
                // context's current resources.
                link = navOptions.getContext().getString(R.string.music_user_agreement);
                Intrinsics.checkNotNullExpressionValue(link, "getString(...)");
                // The fixed page address is passed first and the localized string second. The
                // other mode differs only in address and string.
                PolicyLinkHelper.openWebPage("https://activity.kugou.com/privacy/v-c8f95985/index.html", link);
                break;
            }
            default: {
                context = this.owner;
                Intrinsics.checkNotNullParameter(widget, "widget");
                PolicyLinkHelper helper = WebViewActivity.sharedOptions;
                Object prefs = PrefsStore.prefs;
                link = context.getContext().getString(R.string.music_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(link, "getString(...)");
                PolicyLinkHelper.openWebPage("https://activity.kugou.com/privacy/v-466ec7e0/index.html", link);
            }
        }

    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch(this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super applies ClickableSpan's standard link color and underline first. The
                // underline is then turned off, and bgColor 0 leaves the background transparent.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.bgColor = 0;
                break;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.bgColor = 0;
        }

    }
}
