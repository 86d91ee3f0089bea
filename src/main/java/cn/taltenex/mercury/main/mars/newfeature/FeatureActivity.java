/*
 * Shows a web page whose address comes from the launching intent. onCreate inflates the layout and
 * looks up each required view, throwing an exception that names the first one missing. Once every
 * view is found, it builds the binding, configures the WebView, registers a JavaScript bridge and
 * loads the page. The binding field is shared with the lifecycle callbacks: onResume and onPause
 * pass through to the WebView, and onDestroy stops it and tears it down. These callbacks rely on
 * onCreate having finished, because the binding is assigned only on the success path.
 */
package cn.taltenex.mercury.main.mars.newfeature;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog4.BaseActivity;

import app.glasses.layout.WebViewBinding;

import app.glasses.DispatchLambda;
import app.glasses.PageWebViewClient;
import glasses.WebJsBridge;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import misc.ViewFinder;

public final class FeatureActivity extends BaseActivity {

    /**
     * Assigned once in onCreate, and only after every required view has been found. It stays null
     * if onCreate throws, and the lifecycle methods below read it without a check.
     */
    public WebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(this).inflate(R.layout.feature_activity, null, false);
        // id is reassigned before each lookup, so when a lookup returns null, the exception at the
        // end names the resource of that exact view.
        int id = R.id.action_button;
        AppCompatButton buttonOk = (AppCompatButton) ViewFinder.find(id, rootView);
        if (buttonOk != null) {
            id = R.id.agreement_web_view_activity_view;
            // This view is only checked for presence and is not passed to the binding.
            if ((ConstraintLayout) ViewFinder.find(id, rootView) != null) {
                id = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(id, rootView);
                if (contentLayout != null) {
                    id = R.id.footer_layout;
                    ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.find(id, rootView);
                    if (footerLayout != null) {
                        id = R.id.agreement_web_view_activity_view_2;
                        ImageView progressBar = (ImageView) ViewFinder.find(id, rootView);
                        if (progressBar != null) {
                            // The inflated root itself is cast, so the layout's top element must
                            // be a ConstraintLayout.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = R.id.agreement_web_view_activity_first_text;
                            TextView title = (TextView) ViewFinder.find(id, rootView);
                            if (title != null) {
                                id = R.id.agreement_web_view_activity_second_text;
                                TextView tvError = (TextView) ViewFinder.find(id, rootView);
                                if (tvError != null) {
                                    id = R.id.agreement_web_view_activity_web_view;
                                    WebView webView = (WebView) ViewFinder.find(id, rootView);
                                    if (webView != null) {
                                        this.binding = new WebViewBinding(rootLayout, buttonOk, contentLayout,
                                                footerLayout, progressBar, title, tvError, webView, 1);
                                        // The content view is set only after all lookups succeed,
                                        // so a failed lookup shows no layout.
                                        this.setContentView(rootLayout);
                                        Intent intent = getIntent();
                                        String url = null;
                                        if (intent != null) {
                                            // url stays null when there is no intent or no "url"
                                            // extra, and the null check before loading then
                                            // throws.
                                            url = intent.getStringExtra("url");
                                        }
                                        Intent extras = getIntent();
                                        if (extras != null) {
                                            extras.getStringExtra("title");
                                        }
                                        Intent cacheIntent = getIntent();
                                        Boolean useCache = null;
                                        if (cacheIntent != null) {
                                            // getBooleanExtra defaults to false, so a missing
                                            // "cache" extra takes the same path as an explicit
                                            // false. useCache is null only when there is no
                                            // intent.
                                            useCache = cacheIntent.getBooleanExtra("cache", false);
                                        }
                                        // Hides the content layout and shows the footer. Nothing
                                        // in this class switches them back.
                                        binding.contentLayout.setVisibility(View.GONE);
                                        binding.footerLayout.setVisibility(View.VISIBLE);
                                        binding.webView.getSettings().setJavaScriptEnabled(true);
                                        PageWebViewClient pageWebViewClient = new PageWebViewClient(this, 3);
                                        binding.webView.setWebViewClient(pageWebViewClient);
                                        // Only a true "cache" extra enables DOM storage and
                                        // database storage and changes the cache mode. Otherwise
                                        // the WebView keeps its default cache settings.
                                        if (useCache != null && useCache) {
                                            binding.webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
                                            binding.webView.getSettings().setJavaScriptEnabled(true);
                                            binding.webView.getSettings().setDomStorageEnabled(true);
                                            binding.webView.getSettings().setDatabaseEnabled(true);
                                            binding.webView.getSettings().setCacheMode(1);
                                        }
                                        binding.webView.setBackgroundColor(getColor(R.color.black));
                                        binding.webView.setBackgroundResource(R.color.black);
                                        binding.webView.getSettings().setAllowContentAccess(true);
                                        // The bridge becomes a global object named
                                        // AndroidInterface for the page's JavaScript. It is added
                                        // before loadUrl so that the first page loaded can see it.
                                        WebJsBridge jsBridge = new WebJsBridge(this);
                                        binding.webView.addJavascriptInterface(jsBridge, "AndroidInterface");
                                        // Throws a NullPointerException when no url was supplied,
                                        // before anything is loaded.
                                        Intrinsics.checkNotNull(url);
                                        binding.webView.loadUrl(url);
                                        // The button's click handler is built with this activity
                                        // and the same url that was loaded.
                                        ViewClicks.setOnClick(binding.button, new DispatchLambda(this, url, 13));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // WebView.onResume and onPause let the WebView resume and pause its own processing along
        // with the activity.
        binding.webView.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView webView = binding.webView;
        // Teardown order: stop the current load, replace the page with about:blank, drop the
        // history, detach child views, and destroy last. No WebView method may be called after
        // destroy.
        webView.stopLoading();
        String url2 = "about:blank";
        webView.loadUrl(url2);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.webView.onPause();
    }
}
