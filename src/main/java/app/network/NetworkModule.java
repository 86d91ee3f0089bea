package app.network;

/**
 * The network module the application component is built with; the Retrofit and OkHttp bindings
 * it contributes are written out in SwitchingProvider, so it holds no state.
 */
public final class NetworkModule {
}
