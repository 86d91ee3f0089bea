// Stand-in for HERE's location feature check (HERE SDK, not served): the callback told whether a feature is authorised.
package com.here.sdk.location;

public final class FeatureChecker {
    public interface AuthorizationCallback {
        void apply(LocationFeature feature, boolean enabled, int value);
    }
}
