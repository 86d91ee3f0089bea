// Stand-in for the KuGou open SDK's settings under an invented name (SDK not served by any registry):
// the debug-log switch and the account data an older KuGou app leaves for the SDK to send back.
package sdk;

import android.content.Context;

public final class SdkConfig {
    /** Turns on the SDK's debug log (KuGouLoginCallBackActivity logs the callback uri and path). */
    public static boolean debugEnabled;

    private SdkConfig() {
    }

    /**
     * Account data the SDK reads locally for KuGou apps older than quick-login version 1. That data
     * is the KuGou app's own; no KuGou app runs here, so there is none and the exchange sends "".
     */
    public static String loadAccountData(Context context) {
        return "";
    }
}
