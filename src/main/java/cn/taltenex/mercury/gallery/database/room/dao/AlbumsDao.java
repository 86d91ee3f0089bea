/*
 * Declares clear, a continuation-taking call that AlbumsDao_Impl implements by deleting every row
 * of albums.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AlbumsDao {
    @Nullable
    Object clear(@NotNull Continuation<? super kotlin.Unit> completion);
}
