/*
 * Reveals the page once a web view delivers its value: it hides the footer layout in the owning
 * activity's binding and makes the web view visible. kind selects the class the BaseActivity is
 * cast to. A kind of 0 means the agreement screen, and any other value means the general web view
 * screen.
 */
package app.glasses;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.dialog4.BaseActivity;
import app.glasses.layout.WebViewBinding;
import cn.taltenex.mercury.main.glasses.AgreementWebViewActivity;
import cn.taltenex.mercury.main.glasses.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewValueCallback implements ValueCallback {

    public final WebView webView;

    public final BaseActivity activity;

    /**
     * Must match the activity's real class. Each branch casts without checking, so a mismatch
     * throws ClassCastException.
     */
    public final int kind;

    public WebViewValueCallback(
            BaseActivity activity, WebView webView, int kind) {

        this.kind = kind;
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onReceiveValue(Object p2) {

        // A non-String value throws ClassCastException here, while a null value passes the cast.
        String value = (String) p2;

        // Both branches perform the same steps and differ only in the activity type whose binding
        // they read.
        switch (kind) {
            case 0: {
                AgreementWebViewActivity agreementActivity
                        = (AgreementWebViewActivity) this.activity;

                // 8 is View.GONE, so the footer also stops taking layout space.
                int gone = 8;
                Intrinsics.checkNotNullParameter(agreementActivity, "this$0");
                WebViewBinding binding = agreementActivity.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding", and
                // nothing is hidden or shown.
                if (binding != null) {
                    binding.footerLayout.setVisibility(gone);
                    this.webView.setVisibility(View.VISIBLE);
                    return;
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
            }
            // Every kind other than 0 lands here, so the activity is treated as a WebViewActivity.
            default: {
                WebViewActivity webViewActivity
                        = (WebViewActivity) this.activity;

                int gone = 8;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                WebViewBinding binding = webViewActivity.binding;
                // Same null handling as the agreement branch, applied to WebViewActivity's
                // binding.
                if (binding != null) {
                    binding.footerLayout.setVisibility(gone);
                    this.webView.setVisibility(View.VISIBLE);
                    return;
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
            }
        }

    }
}
