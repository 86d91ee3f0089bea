/*
 * Keeps a list of activity entries that want window layout updates and forwards registration
 * changes to the layout extension. prepare adds an entry and, for the first entry of an activity,
 * registers that activity with the extension, by window token when one exists or else once its
 * decor view attaches; later entries for the same activity get the last stored layout straight
 * away. release removes every entry of a consumer and unregisters activities left without entries.
 * Both run under one static lock, and with no extension or no activity the caller gets an empty
 * layout.
 */
package app.media;

import callback.Consumer;

import collections.EmptyList;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import app.plugin.PluginLauncher;

import executor.Options;

import androidx.window.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tracks the activities registered for window layout updates and hands them to the layout extension.
 */
public final class WindowAttachTracker implements PluginLauncher {

    /**
     * May be null: prepare then answers with an empty layout and release does nothing.
     */
    public final LayoutExtension delegate;

    /**
     * Copy-on-write, so the loops here iterate a snapshot; one activity can appear in several
     * entries, one per consumer.
     */
    public final CopyOnWriteArrayList entries;

    public WindowAttachTracker(LayoutExtension layoutExtension) {
        this.delegate = layoutExtension;
        this.entries = new CopyOnWriteArrayList();
        if (layoutExtension != null) {
            // A tag-0 adapter wrapping this tracker is handed to the extension as its
            // layout-change callback.
            layoutExtension.setLayoutChangeCallback(new MediaAdapter(this, 0));
        }
    }

    @Override
    public final void prepare(Context context, Options config, Consumer callback) {
        WindowLayoutInfo windowLayoutInfo;
        // Non-activity contexts skip registration and get the empty layout at the end.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                LayoutExtension layoutExtension = this.delegate;
                if (layoutExtension == null) {
                    callback.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
                } else {
                    CopyOnWriteArrayList<ActivityEntry> copyOnWriteArrayList = this.entries;
                    boolean z2 = false;
                    if (!copyOnWriteArrayList.isEmpty()) {
                        Iterator it = copyOnWriteArrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((ActivityEntry) it.next()).activity.equals(activity)) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    ActivityEntry activityEntry = new ActivityEntry(activity, config, callback);
                    copyOnWriteArrayList.add(activityEntry);
                    // For an activity already tracked, the first matching entry's stored layout is
                    // replayed to the new consumer; nothing is sent if no layout has been stored
                    // yet.
                    if (z2) {
                        Iterator<ActivityEntry> it2 = copyOnWriteArrayList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                windowLayoutInfo = null;
                                break;
                            }
                            Iterator<ActivityEntry> it3 = it2;
                            ActivityEntry next = it2.next();
                            if (activity.equals(next.activity)) {
                                windowLayoutInfo = next.state;
                                break;
                            }
                            it2 = it3;
                        }
                        if (windowLayoutInfo != null) {
                            activityEntry.state = windowLayoutInfo;
                            activityEntry.callback.accept(windowLayoutInfo);
                        }
                    } else {
                        Window window = activity.getWindow();
                        IBinder iBinderC = null;
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                iBinderC = attributes.token;
                            }
                        }
                        // A non-null token lets the activity be registered at once; without one,
                        // registration waits for the decor view to attach.
                        if (iBinderC != null) {
                            layoutExtension.onListenerAdded(iBinderC, activity);
                        } else {
                            activity.getWindow().getDecorView().addOnAttachStateChangeListener(new WindowAttachListener(layoutExtension, activity));
                        }
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        }
        if (activity == null) {
            callback.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
        }
    }

    @Override
    public final void release(Consumer consumer) {
        lock.lock();
        try {
            if (this.delegate == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator<ActivityEntry> it = this.entries.iterator();
            while (it.hasNext()) {
                ActivityEntry next = it.next();
                if (next.callback == consumer) {
                    arrayList.add(next);
                }
            }
            this.entries.removeAll(arrayList);
            Iterator<ActivityEntry> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Activity activity = it2.next().activity;
                CopyOnWriteArrayList copyOnWriteArrayList = this.entries;
                boolean z2 = false;
                if (!copyOnWriteArrayList.isEmpty()) {
                    Iterator it3 = copyOnWriteArrayList.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else if (((ActivityEntry) it3.next()).activity.equals(activity)) {
                            z2 = true;
                            break;
                        }
                    }
                }
                if (!z2) {
                    LayoutExtension layoutExtension = this.delegate;
                    if (layoutExtension != null) {
                        layoutExtension.onListenerRemoved(activity);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Static, so prepare and release on every tracker instance are serialised together.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile WindowAttachTracker instance;
}
