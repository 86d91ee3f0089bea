/*
 * Shows a web page in a WebView whose URL, toolbar title and cache choice come from the launching
 * Intent's "url", "title" and "cache" extras. onCreate looks up every required child view and
 * stops with an exception naming the first one that is missing. It then styles the toolbar, sets
 * up the WebView (client, settings and a JavaScript bridge) and loads the URL. The action button's
 * handler gets that same URL. onPause and onResume pass the activity's lifecycle on to the
 * WebView, and onDestroy tears it down.
 */
package cn.taltenex.mercury.main.glasses;

import app.dispatch.LambdaDispatcher;

import app.glasses.AndroidJsInterface;
import app.glasses.DispatchLambda;
import app.glasses.PageWebViewClient;
import app.glasses.SetupStepFunction;
import app.glasses.layout.WebViewBinding;

import app.relay.RelayController;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;

import app.misc2.LazyModesKt;

import app.camera.StringHelper;

import kotlin.Lazy;

import timber.log.Timber;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.R;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

public final class AgreementWebViewActivity extends BaseActivity {

    public static final Lazy lazyLogger = LazyModesKt.createLazy(SetupStepFunction.stepZero);
    public   WebViewBinding binding;
    public  RelayController toolBarBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and is not attached; it becomes the window content
        // only when setContentView is called below.
        View view = LayoutInflater.from(this).inflate(R.layout.agreement_web_view_activity, null, false);
        // missingId is set just before each lookup, so a failed lookup leaves it on that view's ID
        // for the exception at the end. For example, if the button and the first layout exist but
        // content_layout does not, the message names content_layout.
        int missingId = R.id.action_button;
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.action_button, view);
        if (button != null) {
            missingId = R.id.agreement_web_view_activity_view;
            // This view is only checked for presence; it is not kept and is not passed to the
            // binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_view, view) != null) {
                missingId = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.content_layout, view);
                if (contentLayout != null) {
                    missingId = R.id.footer_layout;
                    ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.footer_layout, view);
                    if (footerLayout != null) {
                        missingId = R.id.agreement_web_view_activity_view_2;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_view_2, view);
                        if (imageView != null) {
                            missingId = R.id.agreement_web_view_activity_first_text;
                            TextView firstText = (TextView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_first_text, view);
                            if (firstText != null) {
                                missingId = R.id.agreement_web_view_activity_second_text;
                                TextView secondText = (TextView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_second_text, view);
                                if (secondText != null) {
                                    missingId = R.id.agreement_web_view_activity_web_view;
                                    WebView webView = (WebView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_web_view, view);
                                    if (webView != null) {
                                        // This cast needs the layout's root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new WebViewBinding(root, button, contentLayout, footerLayout,
                                                imageView, firstText, secondText, webView, 0);
                                        setContentView(root);
                                        WindowUtils.setupWindow(this, false);

                                        // The toolbar is found inside binding.root, so the
                                        // inflated layout must contain it.
                                        this.toolBarBinding = RelayController.bindToolbar(this.binding.root);
                                        ViewClicks.setOnClick((MaterialToolbar) this.toolBarBinding.store,
                                                new LambdaDispatcher(this, 5));
                                        int color = getColor(R.color.app_bg_color_dark1);
                                        ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(color);
                                        ((MaterialToolbar) this.toolBarBinding.store).setElevation(0.0f);

                                        // The page starts with the content area hidden and the
                                        // footer with the action button shown.
                                        this.binding.contentLayout.setVisibility(View.GONE);
                                        this.binding.footerLayout.setVisibility(View.VISIBLE);
                                        Intent urlIntent = getIntent();
                                        String url;
                                        // Without an Intent, or without a "url" extra, url stays
                                        // null and the requireNonNull check below throws.
                                        if (urlIntent != null) {
                                            url = urlIntent.getStringExtra("url");
                                        } else {
                                            url = null;
                                        }
                                        Intent titleIntent = getIntent();
                                        String title;
                                        // The title falls back to an empty string, so setTitle
                                        // always receives a non-null value.
                                        if (titleIntent == null || (title = titleIntent.getStringExtra("title")) == null) {
                                            title = "";
                                        }
                                        Intent cacheIntent = getIntent();
                                        // useCache stays null only when there is no Intent; a
                                        // missing "cache" extra gives false through the default
                                        // value.
                                        Boolean useCache = null;
                                        if (cacheIntent != null) {
                                            useCache = cacheIntent.getBooleanExtra("cache", false);
                                        }
                                        ((MaterialToolbar) this.toolBarBinding.store).setTitle(title);

                                        // JavaScript is turned on for every page, not only for
                                        // cached ones.
                                        this.binding.webView.getSettings().setJavaScriptEnabled(true);
                                        this.binding.webView.setBackgroundColor(Color.parseColor("#222222"));
                                        this.binding.webView.setVisibility(View.INVISIBLE);

                                        PageWebViewClient client = new PageWebViewClient(this, 0);

                                        this.binding.webView.setWebViewClient(client);

                                        // The cache branch runs only when the extra was explicitly
                                        // true.
                                        if (useCache != null && useCache.booleanValue()) {
                                            this.binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                                            this.binding.webView.getSettings().setJavaScriptEnabled(true);
                                            this.binding.webView.getSettings().setDomStorageEnabled(true);
                                            this.binding.webView.getSettings().setDatabaseEnabled(true);
                                            // The value 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK,
                                            // so this call replaces the LOAD_DEFAULT set at the
                                            // start of the branch. Cached pages then load from the
                                            // cache whenever a copy is present.
                                            this.binding.webView.getSettings().setCacheMode(1);
                                        }
                                        this.binding.webView.getSettings().setAllowContentAccess(true);

                                        AndroidJsInterface bridge = new AndroidJsInterface(this);

                                        // Page scripts see the bridge as the global object
                                        // AndroidInterface; only methods marked
                                        // @JavascriptInterface can be reached from them.
                                        this.binding.webView.addJavascriptInterface(bridge, "AndroidInterface");
                                        Timber.d(StringHelper.concatTwo("load URL: ", url));

                                        // The URL is logged first, so a null URL still shows up in
                                        // the log as "load URL: null" before the
                                        // NullPointerException stops onCreate.
                                        Objects.requireNonNull(url);
                                        this.binding.webView.loadUrl(url);

                                        // The button's handler is given the same URL that was
                                        // loaded.
                                        ViewClicks.setOnClick(this.binding.button, new DispatchLambda(this, url, 0));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/name" form, which identifies the missing
        // view in the crash message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The teardown order matters. Loading stops, the WebView switches to a blank page and its
        // history is cleared, and destroy() comes last because the WebView can no longer be used
        // after it.
        WebView webView = this.binding.webView;

        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Passes the pause on to the WebView so its own pause behaviour follows the activity.
        this.binding.webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resumes the WebView to match the onPause call above.
        this.binding.webView.onResume();
    }
}
