// Stand-in for io.flutter.plugins.webviewflutter.SslErrorType (webview_flutter plugin, not served).
package io.flutter.plugins.webviewflutter;

public enum SslErrorType {
    DATE_INVALID, EXPIRED, ID_MISMATCH, INVALID, NOT_YET_VALID, UNTRUSTED, UNKNOWN
}
