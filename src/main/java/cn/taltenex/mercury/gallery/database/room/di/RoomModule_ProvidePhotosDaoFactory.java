/*
 * Provides a PhotosDao. get takes the GalleryDatabase from dbProvider and calls the static
 * providePhotosDao. That method gets the DAO from RoomModule.providePhotosDao and passes it to
 * e5_2.c before returning it. create only wraps the constructor.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;

import app.misc.e5_2;

public final class RoomModule_ProvidePhotosDaoFactory implements d_2 {
  private final RoomModule module;

  private final a_2 dbProvider;

  public RoomModule_ProvidePhotosDaoFactory(RoomModule module,
      a_2 dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhotosDao get() {
    // The factory holds only the module and provider, so the database is fetched each time.
    return providePhotosDao(module, (GalleryDatabase) dbProvider.get());
  }

  public static RoomModule_ProvidePhotosDaoFactory create(RoomModule module,
      a_2 dbProvider) {
    return new RoomModule_ProvidePhotosDaoFactory(module, dbProvider);
  }

  public static PhotosDao providePhotosDao(RoomModule instance, GalleryDatabase db) {
    PhotosDao dao = instance.providePhotosDao(db);
    e5_2.c(dao);
    return dao;
  }
}
