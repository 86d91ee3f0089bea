/*
 * Dagger Factory for the TransferSessionManager supplied by GalleryModule; create only wraps the
 * module. Each get call delegates to the static provideTransferSessionManager. The module's own
 * null check runs first, and the result then goes through SideEffectUi.checkNotNullFromProvides.
 */
package cn.taltenex.mercury.gallery.di;

import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;

import dagger.internal.Factory;

import app.misc.SideEffectUi;

public final class GalleryModule_ProvideTransferSessionManagerFactory implements Factory<TransferSessionManager> {
  private final GalleryModule module;

  public GalleryModule_ProvideTransferSessionManagerFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public TransferSessionManager get() {
    return provideTransferSessionManager(module);
  }

  public static GalleryModule_ProvideTransferSessionManagerFactory create(GalleryModule module) {
    return new GalleryModule_ProvideTransferSessionManagerFactory(module);
  }

  /**
   * Static, so a caller holding a module can obtain the manager without a factory instance.
   */
  public static TransferSessionManager provideTransferSessionManager(GalleryModule instance) {
    TransferSessionManager manager = instance.provideTransferSessionManager();
    SideEffectUi.checkNotNullFromProvides(manager);
    return manager;
  }
}
