/*
 * Exposes the gallery database and its photos and glasses DAOs as static values that are fetched
 * once, when the class initializes. The static block reads the entry point through
 * entryPointDelegate and copies the three objects into static fields, which the getters then
 * return. Static fields are set in textual order, so INSTANCE and entryPointDelegate are already
 * assigned when the block runs.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import Zd.e_2;

import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;

import org.jetbrains.annotations.NotNull;

import app.misc2.M2_2;

public final class DatabaseComponent {

  /**
   * Its three getters are called only from the static block below.
   * DatabaseEntryPointInitializer.invoke supplies the implementation.
   */
  public interface DatabaseEntryPoint {
    @NotNull
    GalleryDatabase getGalleryDatabase();
    @NotNull
    PhotosDao getPhotosDao();
    @NotNull
    GlassesDao getGlassesDao();
  }

  @NotNull
  public static final DatabaseComponent INSTANCE = new DatabaseComponent();

  private DatabaseComponent() {}

  private static final e_2 entryPointDelegate = M2_2.b(DatabaseEntryPointInitializer.INSTANCE);

  private DatabaseEntryPoint getEntryPoint() {
    return (DatabaseEntryPoint) entryPointDelegate.getValue();
  }

  @NotNull
  public final GalleryDatabase getDb() {
    return db;
  }

  @NotNull
  public final PhotosDao getPhotosDao() {
    return photosDao;
  }

  @NotNull
  public final GlassesDao getGlassesDao() {
    return glassesDao;
  }

  @NotNull
  private static final GalleryDatabase db;

  @NotNull
  public static final PhotosDao photosDao;

  @NotNull
  public static final GlassesDao glassesDao;

  static {
    // Each getter call goes through getEntryPoint, so entryPointDelegate.getValue is read three
    // times.
    DatabaseComponent databaseComponent = INSTANCE;
    db = databaseComponent.getEntryPoint().getGalleryDatabase();
    photosDao = databaseComponent.getEntryPoint().getPhotosDao();
    glassesDao = databaseComponent.getEntryPoint().getGlassesDao();
  }
}
