package app.network;

import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;

import retrofit2.Retrofit;

/** Builds the client for the AI endpoints (AiService), on the mercury base URL. */
public final class RetrofitFactory {
    private RetrofitFactory() {
    }

    public static Retrofit create() {
        AppComponentImpl component = (AppComponentImpl) ServiceHolder.getService();
        // The AI endpoints are @Authenticated: the client carrying the session token (AuthContext, provider 8).
        return AppComponentImpl.createRetrofitBuilder(component).client((okhttp3.OkHttpClient) component.httpClientAlt.get())
                .baseUrl(ProductionEnvironment.INSTANCE.mercuryBaseUrl).build();
    }
}
