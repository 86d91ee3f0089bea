// Stand-in for retrofit2.Callback under an invented name, over the stand-in call and response types.
package net;

public interface ResponseCallback {
    void onResponse(RemoteCall call, RemoteResponse response);

    void onFailure(RemoteCall call, Throwable t);
}
