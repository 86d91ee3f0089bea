/*
 * Keeps a unique one-time WorkManager request for DataSyncWorker tied to network and user-id
 * events. initWork must run first. It stores the WorkManager that getWorkManager, startWork and
 * stopWork all read, attaches both NetworkMonitor callbacks, starts monitoring and registers a
 * user-id change callback with SpsUtil. A returning network and a changed user id both lead to
 * startWork, and losing the last network leads to stopWork.
 */
package cn.taltenex.mercury.record.update;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import D4.Logger;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import D4.w_2;

import androidx.work.impl.WorkManagerImpl;

import M4.WorkSpec;

import N4.c_2;

import ae.n;

import android.annotation.SuppressLint;

import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.net.AIProviderFactory;
import cn.taltenex.mercury.record.util.SpsUtil;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton that schedules the data-sync worker through WorkManager. It starts work when the
 * network comes back or the user id changes, and stops it when no network is left.
 */
public final class DataSyncWorkRequest {
    
    @NotNull
    public static final DataSyncWorkRequest INSTANCE = new DataSyncWorkRequest();
    
    /**
     * Kept statically so that uninitWork can stop the same monitor that initWork started; it stays
     * null until initWork runs.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static NetworkMonitor networkMonitor;
    
    /**
     * Read once in initWork; nothing in this class assigns it again afterwards.
     */
    @Nullable
    private static String userId;
    
    /**
     * Non-null only after initWork or setWorkManager has run; until then getWorkManager throws
     * UninitializedPropertyAccessException.
     */
    public static WorkManager workManager;
    
    private DataSyncWorkRequest() {
    }
    
    /**
     * Enqueues only when SpsUtil.needUpdate says so. A request still unfinished is kept and the new
     * one dropped, and the request can run only while a network connection is present.
     */
    final void startWork() {
        if (SpsUtil.INSTANCE.needUpdate(RecordApplicationLike.Companion.getAppContext())) {
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            Set triggers = n.Y(contentUriTriggers);
            Constraints dataSyncWorkConstraints = new Constraints(NetworkType.CONNECTED, false, false, false, true, -1L, -1L, triggers);
            
            w_2 builder = new w_2(DataSyncWorker.class);
            ((WorkSpec) builder.d).j = dataSyncWorkConstraints;
            builder.b = true;
            WorkSpec workSpec = (WorkSpec) builder.d;
            workSpec.l = BackoffPolicy.EXPONENTIAL;
            // TimeUnit.MILLISECONDS.toMillis leaves the value as it is, so the delay starts at
            // 10000 ms, exactly the lower bound, and neither warning branch runs for it.
            long backoffMillis = TimeUnit.MILLISECONDS.toMillis(10000L);
            String tag = WorkSpec.x;
            // The bounds are 10000 ms and 18000000 ms; a delay of 5000 would take the lower
            // warning branch and then be raised to 10000, while 20000000 would be cut to 18000000.
            if (backoffMillis > 18000000L) {
                Logger.d().g(tag, "Backoff delay duration exceeds maximum value");
            }
            if (backoffMillis < 10000L) {
                Logger.d().g(tag, "Backoff delay duration less than minimum value");
            }
            // Clamp the backoff delay to the allowed range
            workSpec.m = Math.min(Math.max(backoffMillis, 10000L), 18000000L);
            WorkRequest dataSyncWorkRequest = builder.e();
            
            // The fixed unique name makes repeated calls from network and user-id events collapse
            // into a single queued request instead of piling up.
            getWorkManager().enqueueUniqueWork("DataSyncWorker", ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) dataSyncWorkRequest);
        }
    }
    
    final void stopWork() {
        // This call runs on the caller's thread, before the task below is handed off.
        AIProviderFactory.getUserAIProvider().exitExecutorService();
        // The cast needs the stored WorkManager to be a WorkManagerImpl, which holds when initWork
        // set it; any other instance passed to setWorkManager would throw ClassCastException here.
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) getWorkManager();
        c_2 task = new c_2(workManagerImpl, 1);
        // The task goes to WorkManager's background executor, so stopWork returns before the task
        // has run.
        workManagerImpl.getWorkTaskExecutor().executeOnTaskThread(task);
    }
    
    @NotNull
    public final WorkManager getWorkManager() {
        WorkManager manager = workManager;
        if (manager == null) {
            // This throws, so the return below is reached only with a non-null manager.
            Intrinsics.throwUninitializedPropertyAccessException("workManager");
        }
        
        return manager;
    }
    
    public final void initWork() {
        setWorkManager(WorkManagerImpl.getInstance(RecordApplicationLike.Companion.getAppContext()));
        networkMonitor = new NetworkMonitor();
        // Returning Unit.INSTANCE meets the Kotlin Function0 contract; the only effect is
        // startWork, which still checks needUpdate before enqueuing.
        networkMonitor.setOnNetworkAvailableListener((Function0) (new Function0() {
            @Override
            public Object invoke() {
                INSTANCE.startWork();
                return Unit.INSTANCE;
            }
        }));
        NetworkMonitor monitor = networkMonitor;
        if (monitor != null) {
            monitor.setOnNetworkLostListener((Function0) (new Function0() {
                @Override
                public Object invoke() {
                    // onLost comes for each network lost; the work stops only when none is left.
                    if (!NetworkUtils.isConnected()) {
                        INSTANCE.stopWork();
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
        
        monitor = networkMonitor;
        if (monitor != null) {
            monitor.startMonitoring();
        }
        userId = SpsUtil.getUserId(RecordApplicationLike.Companion.getAppContext());
        // A user-id change also routes to startWork; the value passed to the Function1 is ignored.
        SpsUtil.INSTANCE.handleUserIdChange(RecordApplicationLike.Companion.getAppContext(), userId, (Function1) (new Function1() {
            @Override
            public Object invoke(Object changed) {
                INSTANCE.startWork();
                return Unit.INSTANCE;
            }
        }));
    }
    
    public final void setWorkManager(@NotNull WorkManager workManager) {
        // A null argument throws here, before the field is overwritten.
        Intrinsics.checkNotNullParameter(workManager, "<set-?>");
        DataSyncWorkRequest.workManager = workManager;
    }
    
    public final void uninitWork() {
        if (networkMonitor != null) {
            // Only monitoring stops; the WorkManager field, any enqueued request and the SpsUtil
            // callback from initWork all remain.
            networkMonitor.stopMonitoring();
        }
    }
}
