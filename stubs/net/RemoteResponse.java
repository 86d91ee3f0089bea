// Stand-in for retrofit2.Response under an invented name (the real class is final, so this holds one).
package net;

public final class RemoteResponse {
    public final retrofit2.Response<?> response;

    public RemoteResponse(retrofit2.Response<?> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public Object body() {
        return response.body();
    }
}
