/*
 * Dagger factory that always yields true by delegating to KeyModule.provide(); create() returns
 * one shared instance held in InstanceHolder, which the JVM initializes only on first use of that
 * holder class.
 */
package cn.taltenex.mercury.gallery.x3;

import dagger.internal.Factory;

public final class GalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final GalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
