// Stand-in for the KuGou open SDK's login singleton (SDK not served by any registry) under the name
// the code uses. It holds what KuGouLoginActivity sets up (device id, client id and key, app label)
// and what the quick login stores (application context, auth callback), for
// KuGouLoginCallBackActivity to read. The same SDK object also appears as xc.a_2 (quick login) and
// config.ApplicationInfo (what the token exchange in bluetooth.spp.BtWorkerThread reads);
// getInstance() brings those two views up to date from the fields set here.
package kugou;

public final class GestureRowBinding {
    private static final GestureRowBinding INSTANCE = new GestureRowBinding();

    public String deviceId;
    public String clientId;
    public String clientKey;
    public String appLabel;
    /** Application context, stored by the quick login (xc.a_2.f). */
    public Object context;
    /** Login result callback, stored by the quick login (xc.a_2.g). */
    public rf.h_2 callback;

    private GestureRowBinding() {
    }

    public static GestureRowBinding getInstance() {
        GestureRowBinding sdk = INSTANCE;
        xc.a_2 quickLogin = xc.a_2.instance();
        if (quickLogin.f != null) {
            sdk.context = quickLogin.f;
        }
        if (quickLogin.g != null) {
            sdk.callback = (rf.h_2) quickLogin.g;
        }
        config.ApplicationInfo info = config.ApplicationInfo.current();
        if (sdk.deviceId != null) {
            info.uniqueId = sdk.deviceId;
        }
        if (sdk.clientId != null) {
            info.appId = sdk.clientId;
        }
        if (sdk.clientKey != null) {
            info.oauthKey = sdk.clientKey;
        }
        return sdk;
    }
}
