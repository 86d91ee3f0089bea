/*
 * Provides one WebViewClient shared by six different screens, with the constructor's kind number
 * deciding which owner type the stored object is cast to and what each callback does. Page start
 * shows that owner's footer, and some kinds also show a loading indicator. Page finish hides the
 * footer or content overlay, and some kinds also inject JavaScript that restyles the page in dark
 * colours. Load errors fill the owner's image, title and subtitle views from the current network
 * state, then show the content overlay. Kind 5 takes over URL navigation itself, and any kind
 * without a case gets the base class behaviour.
 */
package app.glasses;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import app.camera.GuideBinding;
import app.connectivity3.NetworkState2;
import bindings.GestureRowBinding;
import app.glasses.layout.WebViewBinding;
import app.glasses.settings.WebViewFragment;
import timber.log.Timber;
import app.misc.ViewClicks;
import app.policy.PolicyLinkHelper;
import app.web.WebViewHost;
import cn.taltenex.mercury.main.glasses.AgreementWebViewActivity;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.mars.newfeature.FeatureActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback first calls the matching super method and then switches on kind; the owner must
 * already have its binding set, or the Kotlin lateinit check throws.
 */
public final class PageWebViewClient extends WebViewClient {

    /**
     * 0 is AgreementWebViewActivity, 1 is WebViewActivity, 2 is WebViewFragment, 3 is
     * FeatureActivity, 4 is WebActivity and 5 is WebViewHost; a mismatched owner fails with
     * ClassCastException on first use.
     */
    public final int kind;
    /**
     * Untyped so a single class can serve all six owners; each case casts it to the type its kind
     * implies.
     */
    public final Object owner;

    public PageWebViewClient(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            // Loads the requested URL into the host's own webView and returns true, telling the
            // calling WebView that the navigation has been handled.
            case 5:
                ((WebViewHost) this.owner).host.webView.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            // Same handling for the older String-based overload, so both API paths give kind 5 the
            // same behaviour.
            case 5:
                ((WebViewHost) this.owner).host.webView.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            // Agreement page finished: hide the content overlay, then restyle the loaded document.
            case 0:
                super.onPageFinished(webView, url);
                AgreementWebViewActivity agreementWebViewActivity = (AgreementWebViewActivity) this.owner;
                WebViewBinding webViewBinding = agreementWebViewActivity.binding;
                if (webViewBinding == null) {
                    // This call always throws UninitializedPropertyAccessException, so the
                    // following throw null is never reached and only ends the branch for Java's
                    // flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The content layout is the error panel that onReceivedError shows, so a
                // successful load hides any earlier failure message.
                webViewBinding.contentLayout.setVisibility(View.GONE);
                // With a null WebView there is nothing to script, and the page keeps its own
                // colours.
                if (webView != null) {
                    // Sets a dark background, gives every element that has a style object
                    // light-grey text, then makes h1 text white; it runs after load because it
                    // walks elements already in the DOM.
                    String script = "document.body.style.backgroundColor = '#222222';\n" +
                            "var allElements = document.getElementsByTagName('*');\n" +
                            "for (var i = 0; i < allElements.length; i++) {\n" +
                            "    // 确保元素有 style 属性\n" +
                            "    if (allElements[i].style) {\n" +
                            "        allElements[i].style.color = '#CCCCCC'; // 默认文字颜色：灰色\n" +
                            "    }\n" +
                            "}\n" +
                            "var h1Elements = document.getElementsByTagName('h1');\n" +
                            "for (var i = 0; i < h1Elements.length; i++) {\n" +
                            "     if (h1Elements[i].style) {\n" +
                            "        h1Elements[i].style.color = '#FFFFFF';\n" +
                            "    }\n" +
                            "}";

                    // The callback receives the script's result along with the owner, the WebView
                    // and a kind of 0, so it can tell the two activities apart.
                    webView.evaluateJavascript(script, new WebViewValueCallback(agreementWebViewActivity, webView, 0));
                    break;
                }
                break;
            // Same as kind 0 for WebViewActivity, but the binding is checked first, and the
            // callback gets kind 1.
            case 1:
                super.onPageFinished(webView, url);
                WebViewActivity webViewActivity = (WebViewActivity) this.owner;
                WebViewBinding webViewBinding2 = webViewActivity.binding;
                if (webViewBinding2 != null) {
                    webViewBinding2.contentLayout.setVisibility(View.GONE);
                    if (webView != null) {
                        String script = "document.body.style.backgroundColor = '#222222';\n" +
                                "var allElements = document.getElementsByTagName('*');\n" +
                                "for (var i = 0; i < allElements.length; i++) {\n" +
                                "    // 确保元素有 style 属性\n" +
                                "    if (allElements[i].style) {\n" +
                                "        allElements[i].style.color = '#CCCCCC'; // 默认文字颜色：灰色\n" +
                                "    }\n" +
                                "}\n" +
                                "var h1Elements = document.getElementsByTagName('h1');\n" +
                                "for (var i = 0; i < h1Elements.length; i++) {\n" +
                                "     if (h1Elements[i].style) {\n" +
                                "        h1Elements[i].style.color = '#FFFFFF';\n" +
                                "    }\n" +
                                "}";
                        webView.evaluateJavascript(script, new WebViewValueCallback(webViewActivity, webView, 1));
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                super.onPageFinished(webView, url);
                // Kind 2 only hides the fragment's download group once the page is ready; it
                // injects no script.
                GestureRowBinding gestureBinding = ((WebViewFragment) this.owner).binding;
                if (gestureBinding != null) {
                    Group groupDownload = (Group) gestureBinding.groupDownload;
                    Intrinsics.checkNotNullExpressionValue(groupDownload, "groupDownload");
                    ViewClicks.hide(groupDownload);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Hides both the footer and the content overlay, then applies a shorter script that
            // sets only the body's background and text colour, not each element's.
            case 3:
                super.onPageFinished(webView, url);
                Timber.i("onPageFinished");
                FeatureActivity featureActivity = (FeatureActivity) this.owner;
                WebViewBinding webViewBinding3 = featureActivity.binding;
                if (webViewBinding3 != null) {
                    webViewBinding3.footerLayout.setVisibility(View.GONE);
                    WebViewBinding webViewBinding4 = featureActivity.binding;
                    if (webViewBinding4 != null) {
                        webViewBinding4.contentLayout.setVisibility(View.GONE);
                        if (webView != null) {
                            // A null callback means the script's result is discarded.
                            webView.evaluateJavascript("document.body.style.backgroundColor = '#222222';document.body.style.color = '#FFFFFF';", null);
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            // WebActivity hides both layouts and ends its loading indicator, pairing with the
            // showLoading call in onPageStarted.
            case 4:
                super.onPageFinished(webView, url);
                WebActivity webActivity = (WebActivity) this.owner;
                GuideBinding guideBinding = webActivity.binding;
                if (guideBinding != null) {
                    ConstraintLayout footerLayout = (ConstraintLayout) guideBinding.footerLayout;
                    footerLayout.setVisibility(View.GONE);
                    GuideBinding guideBinding2 = webActivity.binding;
                    if (guideBinding2 != null) {
                        ConstraintLayout contentLayout = (ConstraintLayout) guideBinding2.contentLayout;
                        contentLayout.setVisibility(View.GONE);
                        webActivity.hideLoading();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kinds 2 and 4 return early from their cases, so this default only runs for kind 5
            // and unknown values.
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

        // Kinds 0, 1, 3 and 4 show the footer for each new page; onPageFinished or onReceivedError
        // later hides it again.
        switch (this.kind) {
            case 0:
                super.onPageStarted(webView, url, bitmap);
                WebViewBinding webViewBinding = ((AgreementWebViewActivity) this.owner).binding;

                    if (webViewBinding != null) {
                        // The footer stays shown while the page loads.
                        webViewBinding.footerLayout.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

            case 1:
                super.onPageStarted(webView, url, bitmap);
                WebViewBinding webViewBinding2 = ((WebViewActivity) this.owner).binding;
                if (webViewBinding2 != null) {
                    webViewBinding2.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 3:
                super.onPageStarted(webView, url, bitmap);
                Timber.i("onPageStarted");
                WebViewBinding webViewBinding3 = ((FeatureActivity) this.owner).binding;
                if (webViewBinding3 != null) {
                    webViewBinding3.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            // Only WebActivity also shows a loading indicator here, which both onPageFinished and
            // onReceivedError hide.
            case 4:
                super.onPageStarted(webView, url, bitmap);
                WebActivity webActivity = (WebActivity) this.owner;
                GuideBinding guideBinding = webActivity.binding;
                if (guideBinding != null) {
                    ConstraintLayout footerLayout = (ConstraintLayout) guideBinding.footerLayout;
                    footerLayout.setVisibility(View.VISIBLE);
                    webActivity.showLoading();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            // Kinds 2 and 5 get only the base behaviour when a page starts.
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                AgreementWebViewActivity agreementWebViewActivity = (AgreementWebViewActivity) this.owner;
                // This single network check picks which of two image and text sets fills the error
                // panel.
                boolean hasTransport = NetworkState2.hasTransport();
                kotlin.Lazy lazy = AgreementWebViewActivity.lazyLogger;
                // When hasTransport is false, the load-failed image, hint and title are used;
                // otherwise the request_builder image and the no-network strings are used.
                if (!hasTransport) {
                    j_2 requestBuilder = b_2.d((Application) AgreementWebViewActivity.lazyLogger.getValue()).m(R.mipmap.page_web_view_client_request_builder);
                    WebViewBinding webViewBinding = agreementWebViewActivity.binding;
                    if (webViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The image chain is given the binding's imageView as its final argument,
                    // after the resource is chosen in the line above.
                    requestBuilder.E(webViewBinding.imageView);
                    WebViewBinding webViewBinding2 = agreementWebViewActivity.binding;
                    if (webViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    webViewBinding2.subtitleView.setText(agreementWebViewActivity.getString(R.string.web_load_failed_hint));
                    WebViewBinding webViewBinding3 = agreementWebViewActivity.binding;
                    if (webViewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    webViewBinding3.titleView.setText(agreementWebViewActivity.getString(R.string.web_load_failed));
                } else {
                    j_2 requestBuilder = b_2.d((Application) AgreementWebViewActivity.lazyLogger.getValue()).m(R.mipmap.request_builder);
                    // The binding is checked once here, and the lines after it reuse the field
                    // directly without checking again.
                    if (agreementWebViewActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.E(agreementWebViewActivity.binding.imageView);
                    agreementWebViewActivity.binding.subtitleView.setText(agreementWebViewActivity.getString(R.string.web_no_network_hint));
                    String title = agreementWebViewActivity.getString(R.string.web_no_network);
                    agreementWebViewActivity.binding.titleView.setText(title);
                }
                // Both branches end the same way: the footer is hidden and the error panel is
                // shown, the reverse of what a successful onPageFinished does.
                agreementWebViewActivity.binding.footerLayout.setVisibility(View.GONE);
                agreementWebViewActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            // Same flow as kind 0, except the image request starts from PolicyLinkHelper.getApp2()
            // rather than the activity's lazily held Application.
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewActivity webViewActivity = (WebViewActivity) this.owner;
                boolean hasTransport2 = NetworkState2.hasTransport();
                PolicyLinkHelper sharedOptions = WebViewActivity.sharedOptions;
                if (!hasTransport2) {
                    j_2 requestBuilder = b_2.d(PolicyLinkHelper.getApp2()).m(R.mipmap.page_web_view_client_request_builder);
                    if (webViewActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.E(webViewActivity.binding.imageView);
                    webViewActivity.binding.subtitleView.setText(webViewActivity.getString(R.string.web_load_failed_hint));
                    String title = webViewActivity.getString(R.string.web_load_failed);
                    webViewActivity.binding.titleView.setText(title);
                } else {
                    j_2 requestBuilder = b_2.d(PolicyLinkHelper.getApp2()).m(R.mipmap.request_builder);
                    if (webViewActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.E(webViewActivity.binding.imageView);
                    webViewActivity.binding.subtitleView.setText(webViewActivity.getString(R.string.web_no_network_hint));
                    String title = webViewActivity.getString(R.string.web_no_network);
                    webViewActivity.binding.titleView.setText(title);
                }
                webViewActivity.binding.footerLayout.setVisibility(View.GONE);
                webViewActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            // The fragment shows no error UI; it only logs the code and description.
            case 2:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                CharSequence description = null;
                // Both values stay null when the error object is null, so the log line prints
                // "null" instead of throwing.
                Integer errorCode = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
                if (webResourceError != null) {
                    description = webResourceError.getDescription();
                }
                Timber.e("errorCode: " + errorCode + ", desc: " + description);
                break;
            // Same panel logic as kinds 0 and 1, but the image request is built from the activity
            // itself, and the error object is logged first.
            case 3:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Timber.i("onReceivedError " + webResourceError);
                FeatureActivity featureActivity = (FeatureActivity) this.owner;
                if (!NetworkState2.hasTransport()) {
                    j_2 requestBuilder = b_2.b(featureActivity).e(featureActivity).m(R.mipmap.page_web_view_client_request_builder);
                    if (featureActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.E(featureActivity.binding.imageView);
                    WebViewBinding binding = featureActivity.binding;
                    String subtitle = featureActivity.getString(R.string.web_load_failed_hint);
                    binding.subtitleView.setText(subtitle);
                    WebViewBinding binding2 = featureActivity.binding;
                    String title = featureActivity.getString(R.string.web_load_failed);
                    binding2.titleView.setText(title);
                } else {
                    j_2 requestBuilder = b_2.b(featureActivity).e(featureActivity).m(R.mipmap.request_builder);
                    if (featureActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.E(featureActivity.binding.imageView);
                    WebViewBinding binding3 = featureActivity.binding;
                    String subtitle = featureActivity.getString(R.string.web_no_network_hint);
                    binding3.subtitleView.setText(subtitle);
                    WebViewBinding binding4 = featureActivity.binding;
                    String title = featureActivity.getString(R.string.web_no_network);
                    binding4.titleView.setText(title);
                }
                featureActivity.binding.footerLayout.setVisibility(View.GONE);
                featureActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            // WebActivity skips the network check and the image and text updates; it only swaps
            // the footer for the content panel and ends its loading indicator.
            case 4:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebActivity webActivity = (WebActivity) this.owner;
                GuideBinding guideBinding = webActivity.binding;
                if (guideBinding != null) {
                    ((ConstraintLayout) guideBinding.footerLayout).setVisibility(View.GONE);
                    GuideBinding guideBinding2 = webActivity.binding;
                    if (guideBinding2 != null) {
                        ((ConstraintLayout) guideBinding2.contentLayout).setVisibility(View.VISIBLE);
                        webActivity.hideLoading();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            // Kind 5 and unknown kinds leave error handling to the base class.
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only kind 2 notes HTTP errors, logging a fixed message without the status code; every
        // kind gets the base behaviour.
        switch (this.kind) {
            case 2:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Timber.e("onReceivedHttpError");
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }
}
