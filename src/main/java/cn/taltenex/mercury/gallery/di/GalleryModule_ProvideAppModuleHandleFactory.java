/*
 * Dagger Factory that obtains the PairingManager from a GalleryModule, and create only wraps that
 * module. get delegates to the static provideAppModuleHandle, which asks the module on every
 * request with no caching here. The result goes through SideEffectUi.checkNotNullFromProvides
 * before it is returned.
 */
package cn.taltenex.mercury.gallery.di;

import app.connectivity3.PairingManager;

import dagger.internal.Factory;

import app.misc.SideEffectUi;

public final class GalleryModule_ProvideAppModuleHandleFactory implements Factory<PairingManager> {
  private final GalleryModule module;

  public GalleryModule_ProvideAppModuleHandleFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public PairingManager get() {
    return provideAppModuleHandle(module);
  }

  public static GalleryModule_ProvideAppModuleHandleFactory create(GalleryModule module) {
    return new GalleryModule_ProvideAppModuleHandleFactory(module);
  }

  public static PairingManager provideAppModuleHandle(GalleryModule instance) {
    PairingManager manager = instance.provideAppModuleHandle();
    SideEffectUi.checkNotNullFromProvides(manager);
    return manager;
  }
}
