/*
 * Process-wide singleton that turns system broadcasts into callbacks for two kinds of listeners
 * kept per action: in-process IBroadcastListener objects and IPCBroadcastListener binder
 * callbacks. init posts a task to the main thread that registers two receivers. One covers the
 * given actions plus connectivity change; the other covers package added, removed, replaced and
 * changed events. Neither receiver is unregistered anywhere in the shown code. Each receiver
 * forwards the Intent as a message to a private HandlerThread. There, WorkHandler looks up the
 * action's listeners under the map's lock, copies the list and posts the callbacks to the main
 * thread.
 */
package org.ralsadex.ttvs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.ttvs.ipc.IPCBroadcastListener;
import com.ralsadex.ttvs.ipc.api.IPCAndroidBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ralsadex.ttvs.log.TLog;

/**
 * 接收广播的组件，不支持自动注销机制，通过{@link #init(Context, List)}注册的广播
 * 不可以取消注册。通过{@link #register(List, IPCBroadcastListener)} 分开注册的可以取消注册
 */
public class AndroidBroadcastManager implements IPCAndroidBroadcastManager {

    private static final String TAG = "AndroidBroadcastManager";

    /**
     * The message code for a forwarded broadcast; WorkHandler ignores any other what value.
     */
    private static final int MSG_HANDLE_BROADCAST = 1;

    /**
     * Set by init and handed as the context argument to every in-process listener on dispatch.
     */
    private Context mContext;

    /**
     * Maps each action to its in-process listeners. Every read and write synchronizes on this map
     * itself, both in register/unregister and in WorkHandler.
     */
    private final Map<String, List<IBroadcastListener>> mActionListeners = new HashMap<>();

    /**
     * Same layout for IPC listeners, but with its own lock, so the two maps are never held
     * together.
     */
    private final Map<String, List<IPCBroadcastListener>> mIPCActionListeners = new HashMap<>();

    /*
     * 主线程，处理Listener的分发
     * */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Handler on the worker thread created in the constructor; receivers hand intents here so
     * listener lookup runs off the main thread.
     */
    private final Handler mWorkHandler;

    /**
     * 注册广播
     *
     * @param actions  关注的广播actions
     * @param listener 目标
     */
    public void register(final List<String> actions, IBroadcastListener listener) {
        Log.i(TAG, "register: " + actions);

        // Adds the listener under each action, creating the list on first use. A listener already
        // in a list is skipped, so registering twice gives one callback per broadcast. Callbacks
        // only arrive for actions the init receivers actually listen to, i.e. init's actions,
        // connectivity change or the package events.
        synchronized (mActionListeners) {
            for (String action : actions) {
                List<IBroadcastListener> list = mActionListeners.get(action);

                if (list == null) {
                    list = new ArrayList<>();
                    mActionListeners.put(action, list);
                }

                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
    }

    /**
     * 取消注册广播
     *
     * @param listener 要移除的目标
     */
    public void unregister(IBroadcastListener listener) {
        Log.i(TAG, "unregister: ");

        // Removes the listener from every action's list. Emptied lists stay in the map, so later
        // lookups find the key with an empty list and dispatch nothing.
        synchronized (mActionListeners) {
            Set<String> keys = mActionListeners.keySet();

            for (String key : keys) {
                List<IBroadcastListener> listeners = mActionListeners.get(key);

                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }
    }

    /**
     * 取消注册广播
     *
     * @param listener 要移除的目标
     */
    public void unregister(IPCBroadcastListener listener) {
        // Mirrors the in-process unregister for the IPC map, without logging.
        synchronized (mIPCActionListeners) {
            Set<String> keys = mIPCActionListeners.keySet();

            for (String key : keys) {
                List<IPCBroadcastListener> listeners = mIPCActionListeners.get(key);

                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }
    }

    public void register(List<String> actions, IPCBroadcastListener listener) {
        // Same dedup-by-contains rule as the in-process register, applied to the IPC map.
        synchronized (mIPCActionListeners) {
            for (String action : actions) {
                List<IPCBroadcastListener> list = mIPCActionListeners.get(action);
                if (list == null) {
                    list = new ArrayList<>();
                    mIPCActionListeners.put(action, list);
                }

                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
    }

    /**
     * Only getInstance calls this. getLooper blocks until the started thread has prepared its
     * Looper, so mWorkHandler is usable as soon as construction ends.
     */
    private AndroidBroadcastManager() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mWorkHandler = new WorkHandler(handlerThread.getLooper());
    }

    /**
     * Listeners run on the main thread in registration order. The list is a copy, so register or
     * unregister calls made during callbacks don't change this delivery.
     */
    private void dispatch(final List<IBroadcastListener> listeners, final Context context, final Intent data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IBroadcastListener listener : listeners) {
                    listener.onReceive(context, data);
                }
            }
        });
    }

    /**
     * A RemoteException from one listener, such as a dead peer process, is printed and the loop
     * goes on to the next listener.
     */
    private void dispatchRemote(final List<IPCBroadcastListener> listeners, final Intent data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IPCBroadcastListener listener : listeners) {
                    try {
                        listener.onReceive(data);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private static volatile AndroidBroadcastManager _INSTANCE;

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully constructed
     * instance.
     */
    public static AndroidBroadcastManager getInstance() {
        if (_INSTANCE == null) {
            synchronized (AndroidBroadcastManager.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new AndroidBroadcastManager();
                }
            }
        }

        return _INSTANCE;
    }

    /**
     * 环境初始化
     *
     * @param context 上下文
     * @param actions 需要接收的广播actions
     */
    public void init(final Context context, final List<String> actions) {
        // mContext is set at once, before the posted registration runs. Each call registers a new
        // pair of receivers, so calling init twice would forward each matching broadcast twice.
        mContext = context;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //注册不用取消注册的广播
                InnerReceiver receiver = new InnerReceiver();
                IntentFilter filter = new IntentFilter();

                for (String action : actions) {
                    filter.addAction(action);
                }

                // Added whatever actions holds, so TTVSCompactApi's network-change listener always
                // has a source.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                // With a null scheduler, onReceive runs on the main thread, which then hands off
                // to the worker.
                context.registerReceiver(receiver, filter, null, null);

                PackageInstallReceiver packageInstallReceiver = new PackageInstallReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
                // Package broadcasts carry a package: data URI; without this scheme the filter
                // would not match them.
                intentFilter.addDataScheme("package");
                context.registerReceiver(packageInstallReceiver, intentFilter, null, null);

                TLog.i(TAG, "init success." + actions);
            }
        });
    }

    /**
     * Drops a null intent or one with an empty action, then queues the intent for the worker
     * thread.
     */
    public class InnerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();

            if (TextUtils.isEmpty(action)) {
                return;
            }

            TLog.i(TAG, "onReceive: " + action);
            // The intent travels in msg.obj; handleMessage casts it back.
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(MSG_HANDLE_BROADCAST, intent));
        }
    }

    public final class WorkHandler extends Handler {

        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Routes the intent to both maps in turn. Each lock is held only to copy the list,
            // since dispatch just posts to the main thread.
            if (msg.what == MSG_HANDLE_BROADCAST) {
                Intent intent = (Intent) msg.obj;

                synchronized (mActionListeners) {
                    //路由
                    if (mActionListeners.containsKey(intent.getAction())) {
                        List<IBroadcastListener> listeners = mActionListeners.get(intent.getAction());
                        if (listeners != null) {
                            // The copy is taken under the lock so main-thread iteration never sees
                            // a concurrent modification.
                            dispatch(new ArrayList<>(listeners), mContext, intent);
                        }
                    }
                }

                synchronized (mIPCActionListeners) {
                    if (mIPCActionListeners.containsKey(intent.getAction())) {
                        List<IPCBroadcastListener> listeners = mIPCActionListeners.get(intent.getAction());
                        if (listeners != null) {
                            dispatchRemote(new ArrayList<>(listeners), intent);
                        }
                    }
                }
            }
        }
    }



    public class PackageInstallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Like InnerReceiver, but also drops a null context. Listeners registered for the
            // package actions get these events through the same routing.
            if (context == null || intent == null) {
                return;
            }

            String action = intent.getAction();

            if (TextUtils.isEmpty(action)) {
                return;
            }

            TLog.i(TAG, "PackageInstallReceiver onReceive: " + action);
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(MSG_HANDLE_BROADCAST, intent));
        }
    }


}
