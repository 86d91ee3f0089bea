/*
 * Supplies, as a Dagger Factory, the Boolean from KeyModule.provide, which is always true. create
 * returns one shared instance held in InstanceHolder, which the JVM initializes on first use of
 * that nested class.
 */
package cn.taltenex.mercury.gallery.internal;

import dagger.internal.Factory;

public final class MediaItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaItemViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MediaItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaItemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
