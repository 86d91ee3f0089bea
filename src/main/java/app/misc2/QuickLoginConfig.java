package app.misc2;

/**
 * Quick-login settings handed to the KuGou app. CALLBACK_URI is where the KuGou app sends the
 * login result: an https link on the "/kugoulogin" path, which KuGouLoginCallBackActivity
 * (declared for scheme https and that path) receives.
 */
public final class QuickLoginConfig {
    public static final String CALLBACK_URI = "https:///kugoulogin";

    private QuickLoginConfig() {
    }
}
