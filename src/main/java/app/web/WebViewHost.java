package app.web;

import app.glasses.layout.WebViewBinding;

/**
 * Owner of a web page whose links open in its own WebView (PageWebViewClient kind 5).
 */
public final class WebViewHost {
    public final WebViewBinding host;

    public WebViewHost(WebViewBinding host) {
        this.host = host;
    }
}
