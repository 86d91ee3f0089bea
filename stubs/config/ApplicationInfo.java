// Stand-in for the KuGou quick-login SDK's application info under an invented name: the values the
// SDK is set up with (device unique id, app id, OAuth key). Nothing in this build sets up the SDK,
// so they stay null until a caller stores them.
package config;

public final class ApplicationInfo {
    private static final ApplicationInfo CURRENT = new ApplicationInfo();

    public Object uniqueId;
    public Object appId;
    public Object oauthKey;

    public static ApplicationInfo current() {
        return CURRENT;
    }
}
