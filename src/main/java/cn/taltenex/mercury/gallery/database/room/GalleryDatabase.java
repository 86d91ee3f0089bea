/*
 * Abstract Room database handing out DAOs for albums, tags, photos, photo_algo rows and glasses.
 * Every accessor is abstract and marked NotNull, so the concrete subclass must return a DAO on
 * each call.
 */
package cn.taltenex.mercury.gallery.database.room;

import androidx.room.RoomDatabase;

import cn.taltenex.mercury.gallery.database.room.dao.AlbumsDao;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.dao.TagsDao;

import org.jetbrains.annotations.NotNull;

public abstract class GalleryDatabase extends RoomDatabase {

@NotNull
public abstract AlbumsDao albumsDao();

@NotNull
public abstract TagsDao tagsDao();

@NotNull
public abstract PhotosDao photosDao();

@NotNull
public abstract PhotoAlgoDao photoAlgoDao();


@NotNull
public abstract GlassesDao glassesDao();
}
