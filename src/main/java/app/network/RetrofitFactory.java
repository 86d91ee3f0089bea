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
        return AppComponentImpl.createRetrofitBuilder((AppComponentImpl) ServiceHolder.getService())
                .baseUrl(ProductionEnvironment.INSTANCE.mercuryBaseUrl).build();
    }
}
