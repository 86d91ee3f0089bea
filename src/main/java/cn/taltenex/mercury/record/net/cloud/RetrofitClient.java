/*
 * Provides one ApiService shared by all callers, created lazily on the first getInstance call. The
 * static block sets up an OkHttp builder with 120-second connect, read and write timeouts and a
 * CloudLogInterceptor, then registers the lazy delegate. createApiService builds the client from
 * that builder, points Retrofit at the dev host from ProviderContants and uses Gson for JSON.
 * LazyKt.lazy uses synchronized mode by default, so concurrent first calls still create only one
 * service.
 */
package cn.taltenex.mercury.record.net.cloud;

import cn.taltenex.mercury.record.net.CloudLogInterceptor;
import cn.taltenex.mercury.record.net.ProviderContants;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
   @NotNull
   public static final RetrofitClient INSTANCE = new RetrofitClient();
   /**
    * The service is built from this builder only once, so changes made to it after the first
    * getInstance call never reach that service.
    */
   @NotNull
   static final OkHttpClient.Builder clientBuilder;
   @NotNull
   private static final Lazy<ApiService> instanceDelegate;

   private RetrofitClient() {
   }

   @NotNull
   public final ApiService getInstance() {
      return instanceDelegate.getValue();
   }

   static {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout((long)120, unit);
      builder.readTimeout((long)120, unit);
      builder.writeTimeout((long)120, unit);
      builder.interceptors().add(new CloudLogInterceptor());
      clientBuilder = builder;
      instanceDelegate = LazyKt.lazy(RetrofitClient::createApiService);
   }

   // Builds the service the first time the lazy instance is read
   private static ApiService createApiService() {
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(ProviderContants.INSTANCE.getDEV_HOST());
      builder.client(clientBuilder.build());
      Gson gson = new Gson();
      builder.addConverterFactory(GsonConverterFactory.create(gson));
      return builder.build().create(ApiService.class);
   }
}
