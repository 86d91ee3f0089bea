/*
 * Gathers the SQL names the gallery database uses: two view names, six table names, and each
 * table's column names, grouped in nested holders. Every holder has a private constructor and one
 * INSTANCE, and its values are static final string literals, so they are read as compile-time
 * constants.
 */
package cn.taltenex.mercury.gallery.database;

import org.jetbrains.annotations.NotNull;

public final class DatabaseConstants {

    public static final DatabaseConstants INSTANCE = new DatabaseConstants();

    private DatabaseConstants() {
    }

    public static final class Views {

        public static final Views INSTANCE = new Views();

        @NotNull
        public static final String LOCAL_PHOTOS = "local_photos";

        /**
         * The value keeps its trailing underscore, matching the constant's name.
         */
        @NotNull
        public static final String GLASS_PHOTOS_ = "glass_photos_";

        private Views() {
        }
    }

    public static final class Tables {

        public static final Tables INSTANCE = new Tables();

        @NotNull
        public static final String PHOTOS = "photos";

        @NotNull
        public static final String ALBUMS = "albums";

        @NotNull
        public static final String TAGS = "tags";

        @NotNull
        public static final String GLASSES = "glasses";

        @NotNull
        public static final String PHOTO_ALGO = "photo_algo";

        @NotNull
        public static final String PHOTO_USER = "photo_user";

        private Tables() {
        }
    }

    public static final class PhotosColumns {

        public static final PhotosColumns INSTANCE = new PhotosColumns();

        @NotNull
        public static final String LOCAL_ID = "local_id";
        @NotNull
        public static final String REMOTE_DEVICE_ID = "remote_device_id";
        @NotNull
        public static final String REMOTE_ID = "remote_id";
        @NotNull
        public static final String MIME_TYPE = "mime_type";
        @NotNull
        public static final String CREATED_TIME = "created_time";
        /**
         * The stored name starts with an underscore, unlike the constant; MIGRATION_1_2 copies the
         * column under this exact name.
         */
        @NotNull
        public static final String DISPLAY_NAME = "_display_name";

        @NotNull
        public static final String FAVOURITE_STATE = "favourite_state";

        @NotNull
        public static final String SYNC_STATE = "sync_state";

        @NotNull
        public static final String ORIENTATION = "orientation";

        /**
         * Added by MIGRATION_5_6 together with HC_STATE, both nullable, so photos from before
         * version 6 read null.
         */
        @NotNull
        public static final String HC_DISPLAY_NAME = "hc_display_name";

        @NotNull
        public static final String HC_STATE = "hc_state";

        private PhotosColumns() {
        }
    }

    public static final class AlbumsColumns {

        public static final AlbumsColumns INSTANCE = new AlbumsColumns();

        @NotNull
        public static final String ID = "id";

        @NotNull
        public static final String IMG_ID = "img_id";

        @NotNull
        public static final String TAG_ID = "tag_id";

        private AlbumsColumns() {
        }
    }

    public static final class TagsColumns {

        public static final TagsColumns INSTANCE = new TagsColumns();

        /**
         * Same string as AlbumsColumns.TAG_ID.
         */
        @NotNull
        public static final String TAG_ID = "tag_id";

        @NotNull
        public static final String TAG_NAME = "tag_name";

        private TagsColumns() {
        }
    }

    public static final class GlassesColumns {

        public static final GlassesColumns INSTANCE = new GlassesColumns();

        @NotNull
        public static final String SYNC_TIME = "sync_time";

        /**
         * Has a unique index from MIGRATION_1_2, as MAC_ADDRESS does.
         */
        @NotNull
        public static final String IDENTIFICATION = "identification";

        /**
         * Primary key of glasses from MIGRATION_1_2 on.
         */
        @NotNull
        public static final String DEVICE_ID = "device_id";

        @NotNull
        public static final String MAC_ADDRESS = "mac_address";

        @NotNull
        public static final String MAX_IMG_ID = "max_img_id";

        @NotNull
        public static final String MAX_VIDEO_ID = "max_video_id";
        /**
         * Not copied during MIGRATION_1_2, so glasses rows from version 1 hold null here.
         */
        @NotNull
        public static final String DEVICE_TYPE = "device_type";

        /**
         * Added by MIGRATION_7_8 as nullable TEXT.
         */
        @NotNull
        public static final String DEVICE_CU = "device_cu";

        private GlassesColumns() {
        }
    }

    public static final class PhotoAlgoColumns {

        public static final PhotoAlgoColumns INSTANCE = new PhotoAlgoColumns();

        @NotNull
        public static final String ID = "id";

        @NotNull
        public static final String PHOTO_ID = "photo_id";

        @NotNull
        public static final String RAW_PATH = "raw_path";

        /**
         * The column name, algo_start_time, differs from the constant's name; MIGRATION_6_7 adds
         * it NOT NULL with default 0, so older rows read 0.
         */
        @NotNull
        public static final String START_TIME = "algo_start_time";

        private PhotoAlgoColumns() {
        }
    }

    public static final class PhotoUserColumns {

        public static final PhotoUserColumns INSTANCE = new PhotoUserColumns();

        @NotNull
        public static final String ID = "id";

        @NotNull
        public static final String PHOTO_ID = "photo_id";

        /**
         * NOT NULL TEXT in the photo_user table created by MIGRATION_2_3, whose rows are removed
         * with their photo.
         */
        @NotNull
        public static final String USER_ID = "user_id";

        private PhotoUserColumns() {
        }
    }
}
