/*
 * Dagger factory that builds a new FeedBackCacheRepository around the DAO taken from its provider
 * on every get call. create and newInstance are static routes to the same construction.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class FeedBackCacheRepository_Factory implements Factory<FeedBackCacheRepository> {
  private final Provider<FeedBackCacheDao> daoProvider;

  public FeedBackCacheRepository_Factory(Provider<FeedBackCacheDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FeedBackCacheRepository get() {
    return newInstance(daoProvider.get());
  }

  public static FeedBackCacheRepository_Factory create(Provider<FeedBackCacheDao> daoProvider) {
    return new FeedBackCacheRepository_Factory(daoProvider);
  }

  public static FeedBackCacheRepository newInstance(FeedBackCacheDao dao) {
    return new FeedBackCacheRepository(dao);
  }
}
