package cn.taltenex.mercury.gallery.database.room

import androidx.room.migration.Migration

// The migrations are declared in GalleryDatabaseKt (Java); these names let Kotlin callers import them.
val MIGRATION_1_2: Migration get() = GalleryDatabaseKt.getMIGRATION_1_2()
val MIGRATION_2_3: Migration get() = GalleryDatabaseKt.getMIGRATION_2_3()
val MIGRATION_3_4: Migration get() = GalleryDatabaseKt.getMIGRATION_3_4()
val MIGRATION_4_5: Migration get() = GalleryDatabaseKt.getMIGRATION_4_5()
val MIGRATION_5_6: Migration get() = GalleryDatabaseKt.getMIGRATION_5_6()
val MIGRATION_6_7: Migration get() = GalleryDatabaseKt.getMIGRATION_6_7()
val MIGRATION_7_8: Migration get() = GalleryDatabaseKt.getMIGRATION_7_8()
