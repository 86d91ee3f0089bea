package common;

/**
 * KuGou open-platform client credentials. KuGouLoginActivity resets clientId and clientKey to the
 * defaults each time it opens and hands them to the KuGou SDK. The tree carries no KuGou client
 * credentials, so the defaults are empty until a build supplies them.
 */
public final class KuGouConfig {
    public static final String defaultClientId = "";
    public static final String defaultClientKey = "";

    public static String clientId = defaultClientId;
    public static String clientKey = defaultClientKey;

    private KuGouConfig() {
    }
}
