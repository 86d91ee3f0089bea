/*
 * Keeps the list of active countdowns in a state flow and runs one timer job per countdown id.
 * Construction builds a coroutine scope from a dispatcher and a supervisor job, launches one
 * coroutine, pushes a "get" countdown request into the BLE pipeline, then launches a second.
 * syncCountdowns takes a new list, cancels jobs for ids that disappeared, publishes the sorted
 * list and starts jobs for ids without one, removing expired entries at once.
 * updateRemainingSeconds replaces one entry's remaining time. deleteCountdown and removeCountdown
 * both drop an entry and cancel its job; only deleteCountdown forwards the deletion to
 * CountdownHandler.
 */
package app.countdown;

import android.content.Context;

import app.countdown2.AppNotificationManager;

import Be.D0_2;
import Be.W0_2;

import ae.F;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.CountdownResponse;
import cn.taltenex.mercury.remember.CountdownActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ye.A_2;
import ye.a0_2;
import ye.k0_2;
import ye.q0_2;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * manager.
     */
    public static volatile CountdownManager instance;
    /** Companion: getInstance for callers that go through the store. */
    public static final store.CountdownStore STORE = new store.CountdownStore();
    public static final n9.v_2 mutex = new n9.v_2();
    /**
     * Set true when deleteCountdown starts and reset here only when it throws.
     */
    public boolean mutating;
    public CountdownActivity activity;
    public final Context context;
    /**
     * Holds the current CountdownModel list. Every change shown builds a new list and publishes it
     * with j(null, list) instead of mutating the old one.
     */
    public final W0_2 countdowns;
    public final D0_2 repository;
    /**
     * Maps a countdown id to its running timer job. An id with no entry has no timer, and
     * syncCountdowns relies on this to decide which countdowns need a job.
     */
    public final ConcurrentHashMap jobs = new ConcurrentHashMap();
    public final De.c_2 scope;
    public final AppNotificationManager store;

    /**
     * Built once from the application context, so a passed activity is not retained. Later calls
     * return the same instance and ignore their argument.
     */
    public static CountdownManager getInstance(Context context) {
        CountdownManager manager = instance;
        if (manager == null) {
            synchronized (CountdownManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new CountdownManager(context.getApplicationContext());
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public CountdownManager(Context application) {
        this.context = application;
        this.countdowns = Be.H_2.c(ae.w_2.a);
        this.repository = new D0_2(this.countdowns);
        Fe.f_2 defaultDispatcher = ye.H_2.a;
        k0_2 mainDispatcher = De.p_2.a;
        q0_2 supervisorJob = A_2.d();
        // getClass throws right away if the dispatcher is null.
        mainDispatcher.getClass();
        this.scope = A_2.a(app.misc2.e4_2.d(mainDispatcher, supervisorJob));
        this.store = AppNotificationManager.getInstance(application);
        A_2.w(this.scope, null, null, new NotificationViewModel(this, null), 3);
        requestCountdownList();
        A_2.w(this.scope, null, null, new FlowCollector(this, null), 3);
    }

    /**
     * Scans linearly for the entry with the given id. The list is republished only when the entry
     * exists and its stored value differs from the new one, so an unknown id or a repeated value
     * leaves the flow untouched. The replacement keeps total seconds and create time, and the list
     * is re-sorted with SortComparator(0).
     */
    public static final void updateRemainingSeconds(CountdownManager manager, String id, long remainingSeconds) {
        W0_2 stateFlow = manager.countdowns;
        ArrayList list = ae.n.V((Collection) stateFlow.getValue());
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(((CountdownModel) it.next()).countdownId, id))
                break;
            else
                index++;
        }
        // index ends at -1 when the loop runs out of entries without a match.
        if (index != -1) {
            CountdownModel countdownModel = (CountdownModel) list.get(index);
            long clamped = app.misc.Q5_2.b(remainingSeconds, 0L);
            if (countdownModel.remainingSeconds != clamped) {
                String countdownId = countdownModel.countdownId;
                Intrinsics.checkNotNullParameter(countdownId, "id");
                list.set(index, new CountdownModel(countdownModel.totalSeconds, clamped, countdownModel.createTime, countdownId));
                stateFlow.j(null, ae.n.O(list, new SortComparator(0)));
            }
        }
    }

    /**
     * Reconciles the timers with a new list. After jobs for vanished ids are stopped, the new list
     * sorted with SortComparator(1) becomes the state. Each entry without a job is then either
     * removed as expired (remaining <= 0) or given a fresh ErrorMessages job. For example, with
     * current ids {b} and new ids {b, c}, b keeps its existing job because its id is still in
     * jobs, and c gets a new one.
     */
    public static final void syncCountdowns(CountdownManager manager, List newCountdowns) {
        W0_2 stateFlow = manager.countdowns;
        Iterable<CountdownModel> iterable = (Iterable<CountdownModel>) stateFlow.getValue();
        ArrayList arrayList = new ArrayList<>(ae.p_2.l(iterable, 10));
        for (CountdownModel countdownModel : iterable) {
            arrayList.add(countdownModel.countdownId);
        }
        Set currentIds = ae.n.Y(arrayList);
        Iterable iterable2 = newCountdowns;
        ArrayList arrayList2 = new ArrayList<>(ae.p_2.l(iterable2, 10));
        for (CountdownModel countdownModel2 : (Iterable<CountdownModel>) iterable2) {
            arrayList2.add(countdownModel2.countdownId);
        }
        Set newIds = ae.n.Y(arrayList2);
        ConcurrentHashMap concurrentHashMap = manager.jobs;
        // Stop the timers of countdowns that are no longer in the new list
        Iterator it = ((Iterable) F.c(currentIds, (Iterable) newIds)).iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            Object entry = concurrentHashMap.get(id);
            a0_2 job = (a0_2) entry;
            if (job != null) {
                job.b(null);
            }
            concurrentHashMap.remove(id);
        }
        List list = ae.n.O(iterable2, new SortComparator(1));
        stateFlow.j(null, list);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            CountdownModel countdownModel3 = (CountdownModel) it2.next();
            if (!concurrentHashMap.containsKey(countdownModel3.countdownId)) {
                long remainingSeconds = countdownModel3.remainingSeconds;
                String id = countdownModel3.countdownId;
                // removeCountdown publishes a list without this id, replacing the list set just
                // above.
                if (remainingSeconds <= 0) {
                    zf.b_2 logger = zf.d_2.a;
                    logger.o("CountdownManager");
                    logger.a("倒计时已过期，直接移除: id=" + id);
                    manager.removeCountdown(id);
                } else {
                    // The key was just found absent, so this lookup usually finds nothing; it
                    // still cancels any job stored in between.
                    Object entry = concurrentHashMap.get(id);
                    a0_2 job = (a0_2) entry;
                    if (job != null) {
                        job.b(null);
                    }
                    concurrentHashMap.put(id, A_2.w(manager.scope, null, null, new ErrorMessages(countdownModel3, manager, null), 3));
                }
            }
        }
    }

    /**
     * Only pushes the "get" request and returns; the answer is not handled here.
     */
    public static void requestCountdownList() {
        W0_2 countdownFlow = CountdownHandler.countdownFlow;
        zf.b_2 logger = zf.d_2.a;
        logger.o("CountdownHandler");
        logger.a("请求获取倒计时列表");
        BleResponsePipeline.INSTANCE.push(new CountdownResponse(new Payload("get", null, 2, null)));
    }

    /**
     * Cancels the job, publishes the list without this id, forwards the deletion to
     * CountdownHandler and launches CountdownDeletedTask. mutating stays true after success; on
     * failure it is reset and the exception rethrown.
     */
    public final void deleteCountdown(String countdownId) {
        Intrinsics.checkNotNullParameter(countdownId, "countdownId");
        this.mutating = true;
        try {
            Object entry = this.jobs.get(countdownId);
            a0_2 job = (a0_2) entry;
            if (job != null) {
                job.b(null);
            }
            this.jobs.remove(countdownId);
            W0_2 stateFlow = this.countdowns;
            Iterable iterable = (Iterable) stateFlow.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!Intrinsics.areEqual(((CountdownModel) next).countdownId, countdownId)) {
                    arrayList.add(next);
                }
            }
            stateFlow.getClass();
            stateFlow.j(null, arrayList);
            CountdownHandler.deleteCountdown(countdownId);
            A_2.w(this.scope, null, null, new CountdownDeletedTask(this, null), 3);
        } catch (Exception exception) {
            this.mutating = false;
            throw exception;
        }
    }

    /**
     * Local-only removal: it updates the flow before cancelling the job and does not notify
     * CountdownHandler. Any exception is logged instead of thrown. An unknown id still leads to j
     * being called with a copy of the same entries.
     */
    public final void removeCountdown(String id) {
        try {
            W0_2 stateFlow = this.countdowns;
            Iterable iterable = (Iterable) stateFlow.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!Intrinsics.areEqual(((CountdownModel) next).countdownId, id)) {
                    arrayList.add(next);
                }
            }
            stateFlow.getClass();
            stateFlow.j(null, arrayList);
            Object entry = this.jobs.get(id);
            a0_2 job = (a0_2) entry;
            if (job != null) {
                job.b(null);
            }
            this.jobs.remove(id);
        } catch (Exception exception) {
            zf.b_2 logger = zf.d_2.a;
            logger.o("CountdownManager");
            logger.d(exception, "移除已完成倒计时时发生异常: id=" + id);
        }
    }
}
