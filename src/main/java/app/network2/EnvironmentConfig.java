package app.network2;

/**
 * The server settings one environment gives the app: the base URLs the Flutter modules and the
 * request signing read, and the app's id and secrets.
 */
public abstract class EnvironmentConfig {
    public final String baseUrl;
    public final String accountUrl;
    public final String apiSecret;
    public final String appId;
    public final String appSecret;

    public EnvironmentConfig(String baseUrl, String accountUrl) {
        this.baseUrl = baseUrl;
        this.accountUrl = accountUrl;
        this.apiSecret = "YOUR_API_SECRET";
        this.appId = "YOUR_APP_ID";
        this.appSecret = "YOUR_APP_SECRET";
    }

    /**
     * The backend root: the system property "mercury.backend", else the loopback address where the
     * backend stand-in listens. Always ends with "/", as Retrofit needs.
     */
    public static String backend() {
        String url = System.getProperty("mercury.backend", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }
}
