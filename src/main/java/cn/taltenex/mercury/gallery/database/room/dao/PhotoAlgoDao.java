/*
 * Declares the contract for reading and writing photo_algo records as Kotlin suspend-style
 * methods, which take a Continuation and return Object. It also declares Flow-returning observers
 * filtered by user id, with variants limited to images or videos, and one that pairs photos with
 * their algo data.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import kotlinx.coroutines.flow.Flow;

import cn.taltenex.mercury.gallery.database.room.PhotoAlgo;
import cn.taltenex.mercury.gallery.database.room.PhotoWithAlgo;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoAlgoDao {
    /**
     * The write methods accept Object rather than PhotoAlgo, so a wrong argument type is caught
     * only at run time by the implementation's cast.
     */
    @Nullable
    Object insert(Object photoAlgo, @NotNull Continuation continuation);

    @Nullable
    Object insert(@NotNull Object[] photoAlgoArr, @NotNull Continuation continuation);

    @Nullable
    Object update(Object photoAlgo, @NotNull Continuation continuation);

    @Nullable
    Object delete(Object photoAlgo, @NotNull Continuation continuation);

    @Nullable
    Object getAllByUserId(@NotNull String str, @NotNull Continuation<? super List<PhotoAlgo>> continuation);

    @Nullable
    Object getById(int i, @NotNull Continuation<? super PhotoAlgo> continuation);

    @Nullable
    Object getByPhotoId(@NotNull String str, @NotNull Continuation<? super PhotoAlgo> continuation);

    @NotNull
    Flow<List<PhotoAlgo>> observeAllByUserId(@NotNull String str);

    @NotNull
    Flow<List<PhotoAlgo>> observeAllImgByUserId(@NotNull String str);

    @NotNull
    Flow<List<PhotoAlgo>> observeAllVideoByUserId(@NotNull String str);

    @NotNull
    Flow<List<PhotoWithAlgo>> observePhotosWithAlgoByUserId(@NotNull String str);
}
