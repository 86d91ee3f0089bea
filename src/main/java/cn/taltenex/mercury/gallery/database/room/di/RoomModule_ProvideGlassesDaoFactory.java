/*
 * Supplies a GlassesDao for the gallery database. On each get, the factory reads a GalleryDatabase
 * from dbProvider and hands it with the module to RoomModule.provideGlassesDao. The resulting DAO
 * passes through e5_2.c and is then returned. Callers that already hold a module and a database
 * can call the static provideGlassesDao directly.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;

import app.misc.e5_2;

public final class RoomModule_ProvideGlassesDaoFactory implements d_2 {
  private final RoomModule module;

  private final a_2 dbProvider;

  public RoomModule_ProvideGlassesDaoFactory(RoomModule module,
      a_2 dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GlassesDao get() {
    // The cast to GalleryDatabase fails with ClassCastException if dbProvider yields any other
    // type.
    return provideGlassesDao(module, (GalleryDatabase) dbProvider.get());
  }

  public static RoomModule_ProvideGlassesDaoFactory create(RoomModule module,
      a_2 dbProvider) {
    return new RoomModule_ProvideGlassesDaoFactory(module, dbProvider);
  }

  public static GlassesDao provideGlassesDao(RoomModule instance, GalleryDatabase db) {
    GlassesDao dao = instance.provideGlassesDao(db);
    e5_2.c(dao);
    return dao;
  }
}
