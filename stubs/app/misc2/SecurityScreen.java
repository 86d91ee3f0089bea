// Stand-in for the KuGou quick-login SDK's HTTP helper under an invented name (app.misc2): the
// authorize POST goes to KuGou's open platform, which has no stand-in server here, so the request
// fails with an IOException and the login worker reports code -1.
package app.misc2;

import java.io.IOException;
import java.util.Map;

public final class SecurityScreen {
    private SecurityScreen() {
    }

    public static String postAuthorize(String json, Map headers) throws IOException {
        throw new IOException("KuGou open platform is not reachable from this build");
    }
}
