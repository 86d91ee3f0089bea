/*
 * Provides a TagsDao. get resolves the GalleryDatabase through dbProvider and passes it with the
 * module to the static provideTagsDao. That method calls RoomModule.provideTagsDao and runs the
 * DAO through e5_2.c before returning it. create mirrors the constructor.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.TagsDao;

import app.misc.e5_2;

public final class RoomModule_ProvideTagsDaoFactory implements d_2 {
  private final RoomModule module;

  private final a_2 dbProvider;

  public RoomModule_ProvideTagsDaoFactory(RoomModule module,
      a_2 dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TagsDao get() {
    // dbProvider is asked for the database on each call.
    return provideTagsDao(module, (GalleryDatabase) dbProvider.get());
  }

  public static RoomModule_ProvideTagsDaoFactory create(RoomModule module,
      a_2 dbProvider) {
    return new RoomModule_ProvideTagsDaoFactory(module, dbProvider);
  }

  public static TagsDao provideTagsDao(RoomModule instance, GalleryDatabase db) {
    TagsDao dao = instance.provideTagsDao(db);
    e5_2.c(dao);
    return dao;
  }
}
