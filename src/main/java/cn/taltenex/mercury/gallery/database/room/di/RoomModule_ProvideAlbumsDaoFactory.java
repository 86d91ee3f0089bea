/*
 * Supplies an AlbumsDao. get takes the GalleryDatabase from dbProvider and passes it with the
 * module to RoomModule.provideAlbumsDao, and the DAO goes through e5_2.c before it is returned.
 * The static create builds the factory, and the static provideAlbumsDao runs the same provision
 * without a factory instance.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.AlbumsDao;

import app.misc.e5_2;

public final class RoomModule_ProvideAlbumsDaoFactory implements d_2 {
  private final RoomModule module;

  private final a_2 dbProvider;

  public RoomModule_ProvideAlbumsDaoFactory(RoomModule module,
      a_2 dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AlbumsDao get() {
    // The database is read from dbProvider on every call, not stored in the factory.
    return provideAlbumsDao(module, (GalleryDatabase) dbProvider.get());
  }

  public static RoomModule_ProvideAlbumsDaoFactory create(RoomModule module,
      a_2 dbProvider) {
    return new RoomModule_ProvideAlbumsDaoFactory(module, dbProvider);
  }

  public static AlbumsDao provideAlbumsDao(RoomModule instance, GalleryDatabase db) {
    AlbumsDao dao = instance.provideAlbumsDao(db);
    e5_2.c(dao);
    return dao;
  }
}
