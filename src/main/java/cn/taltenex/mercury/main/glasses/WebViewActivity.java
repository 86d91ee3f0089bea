/*
 * Hosts one WebView page whose URL, toolbar title and caching choice come from the launching
 * intent, and offers static and companion entry points that open policy pages through one shared
 * PolicyLinkHelper. onCreate inflates the layout, checks each required child in turn, builds
 * WebViewBinding and the toolbar wrapper, configures the WebView (JavaScript, dark background,
 * hidden at start, a page client, a JavaScript bridge) and loads the URL; the action button gets a
 * handler that carries that URL. onPause and onResume forward to the WebView and onDestroy tears
 * it down. binding and toolBarBinding must be set by onCreate before any other lifecycle method
 * reads them, or the read throws.
 */
package cn.taltenex.mercury.main.glasses;

import app.dispatch.LambdaDispatcher;

import app.glasses.DispatchLambda;
import glassesui.JsInterfaceBridge;
import app.glasses.PageWebViewClient;
import app.glasses.SetupStepFunction;

import app.policy.PolicyLinkHelper;

import app.relay.RelayController;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import util.ViewFinder;
import app.misc.WindowUtils;

import app.camera.StringHelper;

import app.glasses.layout.WebViewBinding;

import timber.log.Timber;

public final class WebViewActivity extends BaseActivity {
    /**
     * One helper shared by the companion and the static link methods; every policy-page call in
     * this class goes through it.
     */
    public static final PolicyLinkHelper sharedOptions = new PolicyLinkHelper(2, false);
    public static final Lazy lazyHelper = LazyKt.lazy(SetupStepFunction.stepFive);
    /** Opens the agreement pages the login screen links to (each in this activity). */
    public static final Companion Companion = new Companion();

    /**
     * Same helper calls as the static link methods below, reached through the Companion instance:
     * openUserAgreement matches the first link, openPrivacyPolicy the second, openDeviceAgreement
     * the fourth.
     */
    public static final class Companion {
        public final void openUserAgreement() {
            sharedOptions.showUserAgreement();
        }

        public final void openPrivacyPolicy() {
            sharedOptions.showPrivacyPolicy();
        }

        /** The third-party and device information-sharing list. */
        public final void openDeviceAgreement() {
            sharedOptions.showThirdPartyInfo();
        }
    }
    /**
     * The five policy pages a consent text links to, in the order of its links: user agreement, privacy
     * policy, collected personal information, third-party sharing, permissions.
     */
    public static void openFirstLink() {
        sharedOptions.showUserAgreement();
    }

    public static void openSecondLink() {
        sharedOptions.showPrivacyPolicy();
    }

    public static void openThirdLink() {
        sharedOptions.showPersonalInfo();
    }

    public static void openFourthLink() {
        sharedOptions.showThirdPartyInfo();
    }

    public static void openFifthLink() {
        sharedOptions.showPermissionGrant();
    }

    /**
     * Assigned once in onCreate after every required view is found; each later read goes through
     * the lateinit-style guard and throws UninitializedPropertyAccessException if it is still
     * null.
     */
    public WebViewBinding binding;
    /**
     * Wrapper from RelayController.bindToolbar; its store field holds the MaterialToolbar that the
     * code casts to and styles.
     */
    public RelayController toolBarBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so the root keeps its own layout params
        // until setContentView installs it.
        View view = LayoutInflater.from(this).inflate(R.layout.web_view_activity, null, false);
        // Id of the view reported when a required child is missing
        int missingId = R.id.action_button;
        // Before each lookup missingId is set to the id about to be checked, so a null from any
        // find falls through to the throw naming that id; for example, a missing footer_layout
        // leaves missingId at R.id.footer_layout.
        AppCompatButton button = (AppCompatButton) ViewFinder.find(R.id.action_button, view);
        if (button != null) {
            missingId = R.id.agreement_web_view_activity_view;
            // Only the presence of this layout is checked; it is not passed into the binding.
            if ((ConstraintLayout) ViewFinder.find(R.id.agreement_web_view_activity_view, view) != null) {
                missingId = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(R.id.content_layout, view);
                if (contentLayout != null) {
                    missingId = R.id.footer_layout;
                    ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.find(R.id.footer_layout, view);
                    if (footerLayout != null) {
                        missingId = R.id.agreement_web_view_activity_view_2;
                        ImageView imageView = (ImageView) ViewFinder.find(R.id.agreement_web_view_activity_view_2, view);
                        if (imageView != null) {
                            missingId = R.id.agreement_web_view_activity_first_text;
                            TextView textView = (TextView) ViewFinder.find(R.id.agreement_web_view_activity_first_text, view);
                            if (textView != null) {
                                missingId = R.id.agreement_web_view_activity_second_text;
                                TextView textView2 = (TextView) ViewFinder.find(R.id.agreement_web_view_activity_second_text, view);
                                if (textView2 != null) {
                                    missingId = R.id.agreement_web_view_activity_web_view;
                                    WebView webView = (WebView) ViewFinder.find(R.id.agreement_web_view_activity_web_view, view);
                                    if (webView != null) {
                                        // The inflated root must itself be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new WebViewBinding(root, button, contentLayout, footerLayout,
                                                imageView, textView, textView2, webView, 2);
                                        // The root becomes the content view before the toolbar is
                                        // bound, so the toolbar is looked up inside the installed
                                        // hierarchy.
                                        setContentView(root);
                                        WindowUtils.setWindowFlag(this, false);
                                        WebViewBinding webViewBinding = this.binding;
                                        // throwUninitializedPropertyAccessException always throws,
                                        // so the null assignment after it never runs; the same
                                        // guard repeats before each read of binding and
                                        // toolBarBinding.
                                        if (webViewBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding = null;
                                        }
                                        // The toolbar wrapper is found from the binding's root
                                        // view, so it depends on the toolbar being part of this
                                        // layout.
                                        RelayController controllerBindToolbar = RelayController.bindToolbar(webViewBinding.root);
                                        this.toolBarBinding = controllerBindToolbar;
                                        ViewClicks.setOnClick((MaterialToolbar) controllerBindToolbar.store, new LambdaDispatcher(this, 6));
                                        RelayController controller = this.toolBarBinding;
                                        if (controller == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                            controller = null;
                                        }
                                        ((MaterialToolbar) controller.store).setBackgroundColor(getColor(R.color.page_bg));
                                        RelayController controller2 = this.toolBarBinding;
                                        if (controller2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                            controller2 = null;
                                        }
                                        ((MaterialToolbar) controller2.store).setElevation(0.0f);
                                        WebViewBinding webViewBinding2 = this.binding;
                                        if (webViewBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding2 = null;
                                        }
                                        // The content area is hidden and the footer, which holds
                                        // the action button, is shown for this page.
                                        webViewBinding2.contentLayout.setVisibility(View.GONE);
                                        WebViewBinding webViewBinding3 = this.binding;
                                        if (webViewBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding3 = null;
                                        }
                                        webViewBinding3.footerLayout.setVisibility(View.VISIBLE);
                                        Intent intent = getIntent();
                                        // url is null when the intent lacks the extra; that null
                                        // reaches the log line and then fails at the checkNotNull
                                        // before loading.
                                        String stringExtra = intent != null ? intent.getStringExtra("url") : null;
                                        Intent intent2 = getIntent();
                                        String stringExtra2 = intent2 != null ? intent2.getStringExtra("title") : null;
                                        // A missing title becomes an empty string, so the toolbar
                                        // shows no title instead of failing.
                                        if (stringExtra2 == null) {
                                            stringExtra2 = "";
                                        }
                                        Intent intent3 = getIntent();
                                        // getBooleanExtra falls back to false; the result is null
                                        // only when there is no intent, and the cache branch
                                        // treats null the same as false.
                                        Boolean boolValueOf = intent3 != null ? Boolean.valueOf(intent3.getBooleanExtra("cache", false)) : null;
                                        RelayController controller3 = this.toolBarBinding;
                                        if (controller3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                            controller3 = null;
                                        }
                                        ((MaterialToolbar) controller3.store).setTitle(stringExtra2);
                                        WebViewBinding webViewBinding4 = this.binding;
                                        if (webViewBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding4 = null;
                                        }
                                        // JavaScript is on for every page, whether or not caching
                                        // is requested.
                                        webViewBinding4.webView.getSettings().setJavaScriptEnabled(true);
                                        WebViewBinding webViewBinding5 = this.binding;
                                        if (webViewBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding5 = null;
                                        }
                                        // Fixed dark background behind the page content.
                                        webViewBinding5.webView.setBackgroundColor(Color.parseColor("#222222"));
                                        WebViewBinding webViewBinding6 = this.binding;
                                        if (webViewBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding6 = null;
                                        }
                                        // INVISIBLE, unlike GONE, keeps the WebView laid out at
                                        // full size while showing nothing; nothing in this method
                                        // makes it visible again.
                                        webViewBinding6.webView.setVisibility(View.INVISIBLE);
                                        WebViewBinding webViewBinding7 = this.binding;
                                        if (webViewBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding7 = null;
                                        }
                                        // The page client is bound to this activity, so page
                                        // events are handled with access to it.
                                        PageWebViewClient pageWebViewClient = new PageWebViewClient(this, 1);
                                        webViewBinding7.webView.setWebViewClient(pageWebViewClient);
                                        // Runs only when the "cache" extra is true; otherwise the
                                        // WebView keeps its default cache mode and storage
                                        // settings.
                                        if (boolValueOf != null && boolValueOf.booleanValue()) {
                                            WebViewBinding webViewBinding8 = this.binding;
                                            if (webViewBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                webViewBinding8 = null;
                                            }
                                            // -1 is WebSettings.LOAD_DEFAULT; the later call with
                                            // 1 replaces it before any load.
                                            webViewBinding8.webView.getSettings().setCacheMode(-1);
                                            WebViewBinding webViewBinding9 = this.binding;
                                            if (webViewBinding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                webViewBinding9 = null;
                                            }
                                            webViewBinding9.webView.getSettings().setJavaScriptEnabled(true);
                                            WebViewBinding webViewBinding10 = this.binding;
                                            if (webViewBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                webViewBinding10 = null;
                                            }
                                            // DOM storage lets pages use localStorage and
                                            // sessionStorage.
                                            webViewBinding10.webView.getSettings().setDomStorageEnabled(true);
                                            WebViewBinding webViewBinding11 = this.binding;
                                            if (webViewBinding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                webViewBinding11 = null;
                                            }
                                            webViewBinding11.webView.getSettings().setDatabaseEnabled(true);
                                            WebViewBinding webViewBinding12 = this.binding;
                                            if (webViewBinding12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                webViewBinding12 = null;
                                            }
                                            // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, the mode
                                            // left in force: cached responses are used when
                                            // present, even if expired, and the network only when
                                            // nothing is cached.
                                            webViewBinding12.webView.getSettings().setCacheMode(1);
                                        }
                                        WebViewBinding webViewBinding13 = this.binding;
                                        if (webViewBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding13 = null;
                                        }
                                        webViewBinding13.webView.getSettings().setAllowContentAccess(true);
                                        WebViewBinding webViewBinding14 = this.binding;
                                        if (webViewBinding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding14 = null;
                                        }
                                        JsInterfaceBridge jsInterfaceBridge = new JsInterfaceBridge(this);
                                        // Page scripts reach the bridge as
                                        // window.AndroidInterface; on API 17 and later only its
                                        // @JavascriptInterface methods are callable.
                                        webViewBinding14.webView.addJavascriptInterface(jsInterfaceBridge, "AndroidInterface");
                                        // Logged before the null check, so a missing URL still
                                        // produces a "load URL: null" line.
                                        Timber.d(StringHelper.concatTwo("load URL: ", stringExtra));
                                        WebViewBinding webViewBinding15 = this.binding;
                                        if (webViewBinding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding15 = null;
                                        }
                                        // Throws NullPointerException when the "url" extra was
                                        // absent, ending onCreate before the page loads or the
                                        // button gets its handler.
                                        Intrinsics.checkNotNull(stringExtra);
                                        webViewBinding15.webView.loadUrl(stringExtra);
                                        WebViewBinding webViewBinding16 = this.binding;
                                        if (webViewBinding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            webViewBinding16 = null;
                                        }
                                        // The click handler captures the loaded URL, not whatever
                                        // page the WebView has navigated to since.
                                        ViewClicks.setOnClick(webViewBinding16.button, new DispatchLambda(this, stringExtra, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, so the message names the exact
        // missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        // Teardown order matters: loading stops and a blank page replaces the content before
        // history and child views are cleared, and destroy comes last because the WebView cannot
        // be used after it.
        WebView webView = webViewBinding.webView;
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        // WebView.onPause pauses this view's extra processing along with the activity; JavaScript
        // timers are process-wide and are not paused here.
        webViewBinding.webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        // Pairs with onPause, restarting the processing it paused each time the activity returns
        // to the foreground.
        webViewBinding.webView.onResume();
    }
}
