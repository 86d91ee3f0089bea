/*
 * Declares three suspending operations on feedback_cache, each keyed by an int id and implemented
 * by FeedBackCacheDao_Impl. By the Kotlin suspend convention, each takes a Continuation and
 * returns Object.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract interface FeedBackCacheDao {
    
    /**
     * Resolves to null when no row has the id.
     */
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object getCacheData(int id, @org.jetbrains.annotations.NotNull
    Continuation<? super cn.taltenex.mercury.connectivity.feedback.data.FeedBack> $completion);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object insert(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.feedback.data.FeedBack data, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object deleteCache(int id, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion);
}
