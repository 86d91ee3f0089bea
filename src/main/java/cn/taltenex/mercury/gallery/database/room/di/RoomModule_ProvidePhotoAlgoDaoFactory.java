/*
 * Provides a PhotoAlgoDao. get reads the current GalleryDatabase from dbProvider and delegates to
 * the static providePhotoAlgoDao. That method asks RoomModule for the DAO, passes the DAO to
 * e5_2.c and returns it. create is a static shortcut for the constructor, taking the same two
 * arguments.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;

import app.misc.e5_2;

public final class RoomModule_ProvidePhotoAlgoDaoFactory implements d_2 {
  private final RoomModule module;

  private final a_2 dbProvider;

  public RoomModule_ProvidePhotoAlgoDaoFactory(RoomModule module,
      a_2 dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhotoAlgoDao get() {
    // A new database lookup happens on every call, so this factory keeps no DAO of its own.
    return providePhotoAlgoDao(module, (GalleryDatabase) dbProvider.get());
  }

  public static RoomModule_ProvidePhotoAlgoDaoFactory create(RoomModule module,
      a_2 dbProvider) {
    return new RoomModule_ProvidePhotoAlgoDaoFactory(module, dbProvider);
  }

  public static PhotoAlgoDao providePhotoAlgoDao(RoomModule instance, GalleryDatabase db) {
    PhotoAlgoDao dao = instance.providePhotoAlgoDao(db);
    e5_2.c(dao);
    return dao;
  }
}
