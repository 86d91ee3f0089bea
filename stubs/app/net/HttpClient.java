// Stand-in for the AMap SDK's BaseNetManager request call (com.amap.api.col.3nl.lx.a(request) in the served navi
// jar) under the renamer's name: sends the SDK request a PrefsRequest carries and returns the reply body.
package app.net;

import app.stats.PrefsRequest;
import app.stats.SdkCalls;

public final class HttpClient {
    private HttpClient() {}

    /** The reply of a request (ResponseEntity): its body bytes. */
    public static final class Response {
        public final byte[] body;

        public Response(byte[] body) {
            this.body = body;
        }
    }

    /** BaseNetManager.a(request): sends the request and returns the reply. */
    public static Response execute(PrefsRequest request) throws ClassNotFoundException {
        Class<?> requestType = Class.forName("com.amap.api.col.3nl.me");
        Object reply = SdkCalls.call("lx", "a", new Class<?>[] {requestType}, request.sdkRequest);
        return new Response(reply == null ? null : (byte[]) SdkCalls.field(reply, "a"));
    }
}
