/*
 * Hilt module pair for GalleryViewModel: BindsModule declares it as a ViewModel binding and
 * KeyModule supplies a constant true; private constructors block instantiation of both.
 */
package cn.taltenex.mercury.gallery.x3;

import androidx.lifecycle.ViewModel;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GalleryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
