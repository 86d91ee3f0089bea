package api;

import retrofit2.Retrofit;

/**
 * Holds one of the app's Retrofit clients; callers create their service proxies from it on each
 * call (retrofit, instance and value are the same client).
 */
public final class ApiHolder<T> {
    public final Retrofit retrofit;
    public final Retrofit instance;

    public ApiHolder(Object retrofit) {
        this.retrofit = (Retrofit) retrofit;
        this.instance = this.retrofit;
    }

    public Retrofit getValue() {
        return retrofit;
    }
}
