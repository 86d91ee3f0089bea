/*
 * Provides one shared Room database for cached feedback records, reached through
 * Companion.getDatabase. The first call builds the database from the application context under the
 * name "feed-database", and later calls return the same object. The abstract DAO accessor is
 * filled in by the concrete subclass that DatabaseBuilder builds.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

import android.content.Context;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.DatabaseBuilder;

public abstract class FeedBackDataBase extends RoomDatabase {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile, so a thread reading it outside the lock sees a fully published instance once
     * another thread has stored it.
     */
    @Nullable
    private static volatile FeedBackDataBase INSTANCE;

    @NotNull
    public abstract FeedBackCacheDao feedBackCacheDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Uses double-checked locking on the Companion: a fast unlocked read, then a second read
         * inside the lock, so two racing callers never build two databases. The application
         * context is used so the singleton does not keep the caller's Activity or Service alive.
         */
        @NotNull
        public final FeedBackDataBase getDatabase(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            FeedBackDataBase current = FeedBackDataBase.INSTANCE;
            FeedBackDataBase result = current;
            if (current == null) {
                synchronized (this) {
                    FeedBackDataBase existing = FeedBackDataBase.INSTANCE;
                    if (existing != null) {
                        result = existing;
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        FeedBackDataBase created = DatabaseBuilder.databaseBuilder(applicationContext, FeedBackDataBase.class, "feed-database").build();
                        FeedBackDataBase inner = created;
                        FeedBackDataBase.INSTANCE = created;
                        result = inner;
                    }
                }
            }
            return result;
        }
    }
}
