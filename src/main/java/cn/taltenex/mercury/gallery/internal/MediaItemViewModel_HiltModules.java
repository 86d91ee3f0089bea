/*
 * Holds two nested Hilt modules for MediaItemViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package cn.taltenex.mercury.gallery.internal;

import androidx.lifecycle.ViewModel;

public final class MediaItemViewModel_HiltModules {
  private MediaItemViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MediaItemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
