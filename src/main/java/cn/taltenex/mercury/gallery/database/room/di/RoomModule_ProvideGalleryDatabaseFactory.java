/*
 * Builds the GalleryDatabase through RoomModule.provideGalleryDatabase from a Context, an x_2
 * value and two DAO providers. create and the constructor only store the module and providers, and
 * nothing is resolved until get is called.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Mc.d_2;

import Pd.a_2;

import android.content.Context;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;

import app.misc.e5_2;

import ye.x_2;

public final class RoomModule_ProvideGalleryDatabaseFactory implements d_2 {
  private final RoomModule module;

  private final a_2 contextProvider;

  private final a_2 appScopeProvider;

  private final a_2 albumsDaoProvider;

  private final a_2 tagsDaoProvider;

  public RoomModule_ProvideGalleryDatabaseFactory(RoomModule module,
      a_2 contextProvider, a_2 appScopeProvider,
      a_2 albumsDaoProvider, a_2 tagsDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.albumsDaoProvider = albumsDaoProvider;
    this.tagsDaoProvider = tagsDaoProvider;
  }

  @Override
  public GalleryDatabase get() {
    // Only the context and x_2 value are resolved here. The albums and tags DAO providers are
    // passed on unresolved. Each of those DAOs is made from a GalleryDatabase, so the database can
    // be built without either DAO already existing.
    return provideGalleryDatabase(module, (Context) contextProvider.get(), (x_2) appScopeProvider.get(), albumsDaoProvider, tagsDaoProvider);
  }

  public static RoomModule_ProvideGalleryDatabaseFactory create(RoomModule module,
      a_2 contextProvider, a_2 appScopeProvider,
      a_2 albumsDaoProvider, a_2 tagsDaoProvider) {
    return new RoomModule_ProvideGalleryDatabaseFactory(module, contextProvider, appScopeProvider, albumsDaoProvider, tagsDaoProvider);
  }

  public static GalleryDatabase provideGalleryDatabase(RoomModule instance, Context context,
      x_2 appScope, a_2 albumsDaoProvider,
      a_2 tagsDaoProvider) {
    // The module receives the providers themselves, so any DAO lookup is left to the module's own
    // code.
    GalleryDatabase database = instance.provideGalleryDatabase(context, appScope, albumsDaoProvider, tagsDaoProvider);
    e5_2.c(database);
    return database;
  }
}
