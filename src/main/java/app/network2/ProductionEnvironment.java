package app.network2;

/**
 * Base URLs of the production servers, one a backend. Each is a path under the backend root that
 * EnvironmentConfig.backend() reads from the "mercury.backend" setting, so every Retrofit instance
 * the app builds talks to that one host.
 */
public final class ProductionEnvironment extends EnvironmentConfig {
    public static final ProductionEnvironment INSTANCE = new ProductionEnvironment();
    public static final EnvironmentConfig config = INSTANCE;

    public final String accountBaseUrl = backend() + "account/";
    public final String mediaBaseUrl = backend() + "media/";
    public final String weatherBaseUrl = backend() + "weather/";
    public final String mercuryBaseUrl = backend() + "mercury/";
    public final String xgBaseUrl = backend() + "xg/";
    public final String sharedBaseUrl = backend() + "shared/";
    public final String audioBaseUrl = backend() + "audio/";
    public final String fotaBaseUrl = backend() + "fota/";

    private ProductionEnvironment() {
        super(backend() + "mercury/", backend() + "account/");
    }
}
