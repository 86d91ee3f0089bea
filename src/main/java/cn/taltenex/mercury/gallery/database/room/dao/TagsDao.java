/*
 * Declares a single Kotlin suspend operation, clear, which completes with Unit through its
 * Continuation.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TagsDao {
    @Nullable
    Object clear(@NotNull Continuation<? super Unit> continuation);
}
