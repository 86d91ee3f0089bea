/*
 * Wraps FeedBackCacheDao for a cache addressed by a fixed id: reads and deletes always target id
 * 1. insertCache and deleteCache hide the DAO's return value, so callers see only Unit or a
 * suspension.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FeedBackCacheRepository {
    @org.jetbrains.annotations.NotNull
    private final cn.taltenex.mercury.connectivity.feedback.data.FeedBackCacheDao dao;
    
    public FeedBackCacheRepository(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.feedback.data.FeedBackCacheDao dao) {
        super();
        this.dao = dao;
    }
    
    // The cache keeps a single row with id 1
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object getCache(@org.jetbrains.annotations.NotNull
    Continuation<? super cn.taltenex.mercury.connectivity.feedback.data.FeedBack> continuation) {
        return dao.getCacheData(1, continuation);
    }
    
    /**
     * The row written is keyed by the FeedBack's own id, so getCache and deleteCache reach it only
     * when that id is 1.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object insertCache(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.feedback.data.FeedBack feedBack, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> continuation) {
        java.lang.Object result = dao.insert(feedBack, continuation);
        // A COROUTINE_SUSPENDED marker must be passed up so the caller suspends too. Any value
        // returned at once is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object deleteCache(@org.jetbrains.annotations.NotNull
    Continuation<? super Unit> continuation) {
        java.lang.Object result = dao.deleteCache(1, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
