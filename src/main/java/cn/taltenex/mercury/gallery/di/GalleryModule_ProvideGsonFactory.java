/*
 * Dagger Factory for the Gson that GalleryModule supplies. Each get call asks the module again
 * through the static provideGson, which passes the result to SideEffectUi.checkNotNullFromProvides
 * before returning it.
 */
package cn.taltenex.mercury.gallery.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import app.misc.SideEffectUi;

public final class GalleryModule_ProvideGsonFactory implements Factory<Gson> {
  private final GalleryModule module;

  public GalleryModule_ProvideGsonFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GalleryModule_ProvideGsonFactory create(GalleryModule module) {
    return new GalleryModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GalleryModule instance) {
    Gson gson = instance.provideGson();
    SideEffectUi.checkNotNullFromProvides(gson);
    return gson;
  }
}
