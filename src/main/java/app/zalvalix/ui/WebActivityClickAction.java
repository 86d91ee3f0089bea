/*
 * One-argument action for WebActivity, chosen by mode. Mode 0 takes the clicked View. A non-empty
 * url is loaded into the web view, the web container and loading indicator are shown and the error
 * container is hidden. An empty url instead shows the error container, hides the web container and
 * hides loading. Any other mode takes a Boolean, reports a session with the app's version name,
 * turns the prompter preview off and opens the remote control screen with home and true. Both
 * modes return Unit.
 */
package app.zalvalix.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.GuideBinding;
import app.zalvalix.AnalyticsReporter;
import app.lorromex.PrompterSettings;
import app.policy.PolicyLinkHelper;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebActivityClickAction extends Lambda implements Function1 {
    /**
     * 0 handles the click; any other value, e.g. 1, runs the report-and-open branch.
     */
    public final int mode;
    public final WebActivity activity;

    public WebActivityClickAction(WebActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = Unit.INSTANCE;
        WebActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // A null View throws here, before url is read.
                Intrinsics.checkNotNullParameter((View)arg, "it");
                String url = activity.url;
                // url is late-initialised; a click before it is set throws
                // UninitializedPropertyAccessException rather than showing the error state.
                if (url == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                }
                // Both branches leave exactly one of the web container and the error container
                // visible, and the loading indicator matches that
                // choice.
                if (url.length() != 0) {
                        // Reached for any url of length one or more; the empty string skips to the
                        // error branch below.
                        GuideBinding guideBinding = activity.binding;
                        if (guideBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                        String currentUrl = activity.url;
                        if (currentUrl == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("url");
                                throw null;
                        }
                        // url is read and checked again, so the value loaded is whatever it holds
                        // at this moment.
                        guideBinding.webView.loadUrl(currentUrl);
                        GuideBinding guideBinding2 = activity.binding;
                        if (guideBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                        ((ConstraintLayout)guideBinding2.webContainer).setVisibility(View.VISIBLE);
                        // showLoading runs between the two visibility changes; the empty branch
                        // calls hideLoading last instead.
                        activity.showLoading();
                        GuideBinding guideBinding3 = activity.binding;
                        if (guideBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                        ((ConstraintLayout)guideBinding3.errorContainer).setVisibility(View.GONE);
                        return unit;
                }
                // Reached only when url is the empty string.
                GuideBinding guideBinding4 = activity.binding;
                if (guideBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                }
                ((ConstraintLayout)guideBinding4.errorContainer).setVisibility(View.VISIBLE);
                GuideBinding guideBinding5 = activity.binding;
                if (guideBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                }
                ((ConstraintLayout)guideBinding5.webContainer).setVisibility(View.GONE);
                // The indicator is hidden here so it does not stay on when there is no page to
                // load.
                activity.hideLoading();
                return unit;
            default:
                ((Boolean)arg).getClass();
                // A non-Boolean argument throws ClassCastException at the cast above, and null
                // throws at getClass, so only a Boolean reaches this point.
                kotlin.Lazy lazy = AnalyticsReporter.appLazy;
                int defaultFlags = WebActivity.DEFAULT_FLAGS;
                activity.getClass();
                // Fallback label used when the package lookup fails; the session is still reported
                // with it.
                String versionName = "Unknown";
                try {
                    // String.valueOf turns a null versionName into the text null rather than
                    // throwing.
                    versionName = String.valueOf(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException ex) {
                    // ignore PackageManager.NameNotFoundException
                }
                // Reported after the version lookup, whether or not that lookup succeeded.
                AnalyticsReporter.reportZalvalixSession(versionName);
                // Preview is turned off before the remote control screen opens.
                PrompterSettings.INSTANCE.setPreview(false);
                int initialIndex = RemoteControlActivity.initialIndex;
                // Either Boolean value reaches this call with the same arguments, home and true.
                PolicyLinkHelper.openRemoteControl(activity, "home", true);
                return unit;
        }
    }
}
