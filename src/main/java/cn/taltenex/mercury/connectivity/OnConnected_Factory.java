/*
 * Builds a new OnConnected on each get() from one provider, whose value is cast to
 * UserAuthAnalytics and passed to the constructor. create and newInstance do the same construction
 * without holding state.
 */
package cn.taltenex.mercury.connectivity;

import Mc.d_2;

import Pd.a_2;

import app.di.UserAuthAnalytics;

public final class OnConnected_Factory implements d_2 {
    private final a_2 analyticsSyncProvider;

    public OnConnected_Factory(a_2 analyticsSyncProvider) {
        this.analyticsSyncProvider = analyticsSyncProvider;
    }

    public static OnConnected_Factory create(a_2 analyticsSyncProvider) {
        return new OnConnected_Factory(analyticsSyncProvider);
    }

    public static OnConnected newInstance(UserAuthAnalytics userAuthAnalytics) {
        return new OnConnected(userAuthAnalytics);
    }

    @Override
    public OnConnected get() {
        // The cast throws ClassCastException if the provider gives another type.
        return newInstance((UserAuthAnalytics) this.analyticsSyncProvider.get());
    }
}
