/*
 * Declares data access for Glasses rows: continuation-based insert, lookup, delete and update, a
 * lookup returning RememberOwnerGroup, and four TaskSource-returning updates that each target
 * columns of one row chosen by device id.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import cn.taltenex.mercury.gallery.database.room.Glasses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reactive.RememberOwnerGroup;
import reactive.TaskSource;

public interface GlassesDao {
    @Nullable
    Object insert(Object obj, @NotNull Continuation continuation);

    @Nullable
    Object insert(@NotNull Object[] objects, @NotNull Continuation continuation);

    /**
     * The implementation matches sn against the mac_address column and yields null when no row
     * matches.
     */
    @Nullable
    Object getBySN(@NotNull String sn, @NotNull Continuation<? super Glasses> continuation);

    @NotNull
    RememberOwnerGroup getBySNMaybe(@NotNull String sn);

    @Nullable
    Object getByDeviceId(int deviceId, @NotNull Continuation<? super Glasses> continuation);

    @Nullable
    Object delete(Object obj, @NotNull Continuation continuation);

    @Nullable
    Object update(Object obj, @NotNull Continuation continuation);

    /**
     * These return a TaskSource rather than running the update at once; the implementation's work
     * yields the changed-row count.
     */
    @NotNull
    TaskSource updateIdentification(@NotNull String identification, int deviceId);

    @NotNull
    TaskSource updateMaxMediaIds(int maxImgId, int maxVideoId, int deviceId);

    @NotNull
    TaskSource updateMaxImgId(int maxImgId, int deviceId);

    @NotNull
    TaskSource updateMaxVideoId(int maxVideoId, int deviceId);
}
