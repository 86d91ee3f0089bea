/*
 * Singleton route with route string Profile. All instances compare equal and share one fixed hash
 * code, and toString also gives Profile.
 */
package app.account;

public final class ProfileRoute extends AccountRoute {
    public static final ProfileRoute PROFILE = new ProfileRoute("Profile");

    public ProfileRoute(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileRoute);
    }

    @Override
    public final int hashCode() {
        return 1150394170;
    }

    @Override
    public final String toString() {
        return "Profile";
    }
}
