/*
 * Keeps one socket session with a paired device, reached over Wi-Fi Direct, a hotspot or LAN
 * discovery, and sends it text commands such as Q_SYNC, Q_PULL, Q_MOD, Q_FILE and CLOSE_SOCKET.
 * startWifiDirect stores the SN, port and UI handler, and acquireService picks the hotspot or P2P
 * path. Their success callbacks set host and port and call connectSocket, which opens the socket
 * on a background thread and starts a MessageReceiverThread that reports to the main-looper
 * handler. onTransfer reconnects first when the socket is down, then sends; each send waits on the
 * previous sendTask before reusing sendCall. isTransferring, opNums and isMultiSyncFinished decide
 * when the UI gets message 4 or a five-minute close timer is armed.
 */
package cn.taltenex.mercury.gallery.transfer;

import Be.A0_2;
import Be.F0_2;
import Be.H_2;

import Cd.e_2;
import Cd.j_2;

import app.storage.Storage;

import G7.K_2;
import G7.M_2;
import G7.s_2;
import G7.u_2;

import Nd.f_2;

import app.di.AppComponentImpl;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Network;
import android.net.wifi.p2p.WifiP2pConfig;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import anet.channel.l_2;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.database.room.Glasses;
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent;
import cn.taltenex.mercury.gallery.model.MediaItem;
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils;
import cn.taltenex.mercury.gallery.transfer.transferMethod.mdns.MdnsConnect;
import cn.taltenex.mercury.gallery.utils.ShareUtils;

import com.ralsadex.wifidirect.WifiP2pClientConnectManager;
import com.ralsadex.wifidirect.WifiP2pConnectManager;

import app.connectivity3.DeviceConfigCache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.misc.AppComponentProvider;

import td.n;

import zf.d_2;

/**
 * Process-wide singleton from getInstance. Its fields are written from the main looper, the socket
 * thread and sender threads, and only the onPullMediaItem accessors are synchronized.
 */
public class TransferSessionManager {
    private static final String TAG = "TransferSessionManager";
    private volatile static TransferSessionManager mManager;
    public static int CONNECTION_TIMEOUT_MS = 60000;
    private final K_2 appStatusChangedListener;
    /**
     * Raised in setIsTransferring only when a start arrives while a transfer is already marked.
     * Lowered on each finish while above zero. Reset to 0 by every successful connectSocket.
     */
    private int opNums;//同时进行的操作的数量
    /**
     * When true, batch Q_PULL commands carry a &num suffix: the first one has the list size, and
     * the one sent when progress reaches multiSelectNum - 1 has the negated size.
     */
    public static boolean isToPowerLimit = false;
    private boolean isTransferring;
    private int failedNum;
    private boolean isMultiSyncFinished = true;
    private DataInputStream inputStream;
    private DataOutputStream outputStream;
    private Context mContext;
    private String mSN;
    private Socket socket;
    private FutureTask<Boolean> sendTask = null;
    private int port;
    private int device_id = -1;
    private String host;
    private boolean isConnected;
    /**
     * Read as the millisecond delay of the timer in onTransfer's reconnect chain. increaseSleep
     * adds 100 and onCloseSocket puts it back to -100.
     */
    private int sleep = -100;// 每次重连前增加100ms，关闭socket时重置为-100
    private Handler uiHandler;// 由startWifiDirect传入，用于向外部发送消息
    private int onTransferRemoteId;//正在同步的媒体ID
    private int multiSelectNum;
    /**
     * isSocketConnected is set once a connect succeeds and cleared by disconnectSocket or the
     * close timer. isSyncMThumbnail is cleared on every connect, and the close timer reconnects
     * only while it and isTransferring are both true.
     */
    private boolean isStopSyncing, isSocketConnected, isSyncMThumbnail;
    private boolean isRegisted;

    /**
     * isUseAp is recomputed as the device config's AP setting ANDed with isSupportAp, both in
     * isUseAp() and in the isSupportAp setter.
     */
    private static boolean isSupportAp, isUseAp;

    private final WifiP2pClientConnectManager clientConnectManager = new WifiP2pClientConnectManager();
    /**
     * While true, onBackground does not send message 4 to the UI handler.
     */
    private boolean isBackgroundByRequest = false; // 'true' while the app goes to background by request

    private MessageReceiverThread receiverThread;
    private MessageSenderTask sendCall = null;
    /**
     * Emits connection event strings ("p2p_connected", "p2p_connect_failed", "socket_connected",
     * "socket_connect_failed"). It holds up to 5 unread events and discards the oldest when full.
     * Exposed by observeConnectEvent.
     */
    private final A0_2 connectSharedFlow = H_2.a(0, 5, Ae.a_2.DROP_OLDEST);
    /**
     * Carries the lists handed to notifyASyncedMediaItems to collectors of
     * observeASyncedMediaItems, with the same buffer of 5 and drop-oldest policy.
     */
    private final A0_2 aSyncedMediaItemListSharedFlow = H_2.a(0, 5, Ae.a_2.DROP_OLDEST);
    private Storage storage = (((AppComponentImpl) AppComponentProvider.resolveComponent(G7.c_2.j())).getBluetoothMediatorProvider());
    /**
     * retryConnect raises it up to 3. requestFile resets it through resetRetryCount when a send
     * succeeds.
     */
    public int retryCount = 0;// 最多重试3次


    /**
     * Batch state filled by batchSync and cleared by finishMultiSync. remoteIds holds the remote
     * ids of multiSyncList in the same order.
     */
    private final List<MediaItem> multiSyncList = new ArrayList<>();
    private int multiSyncProgress;
    private final List<Integer> remoteIds = new ArrayList<>();
    /**
     * Item of the current or last Q_PULL. It is set before each pull command is sent, so readers
     * see the item being requested.
     */
    private volatile MediaItem onPullMediaItem = null;
    /**
     * Walks multiSyncList; batchSync takes the first item, and each message 5 on the handler takes
     * the next.
     */
    private Iterator<MediaItem> multiSyncIterator;
    private final Handler handler;


    private TransferSessionManager() {
        // Main-looper handler fed by the receiver thread (and by itself for message 10). Codes: 7
        // logs progress, 6 reports the thumbnail count, 9 logs A_SYNC end, 5 marks one pull
        // finished and advances any batch, 10 is the idle close timer.
        handler = new Handler(Looper.getMainLooper()) {
            private void invokeSyncTask() {
                onTransfer("Q_SYNC", null, null);
            }

            // Posted 1 s after the close timer fires while thumbnails are still syncing.
            private void invokeReconnectTask() {
                connectSocket();
                // Q_SYNC is resent 2 s after the reconnect is started, on this handler so that a
                // stop drops it.
                postDelayed(this::invokeSyncTask, 2000L);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                d_2.a.a("handleMessage  what=" + msg.what + "  obj=" + msg.obj + "  arg1=" + msg.arg1);
                if (msg.what == 7) {
                    d_2.a.a(": auto-sync: synchronizing thumbnail..., sProgress:%s", msg.arg1);
                } else if (msg.what == 6) {
                    int sNum = msg.arg1;
                    // A count of 0 means there is nothing to fetch, so the UI gets message 3 at
                    // once. Otherwise the count is only logged.
                    if (sNum == 0) {
                        d_2.a.a("%s: auto-sync: don't need sync thumbnail", TAG);
                        Message message = Message.obtain();
                        message.what = 3;
                        if (uiHandler != null)
                            uiHandler.sendMessage(message);
                    } else {
                        d_2.a.a(": auto-sync: begin sync thumbnail, max:%s", sNum);
                    }
                } else if (msg.what == 9) {
                    d_2.a.a("A_SYNC completed");
                } else if (msg.what == 5) {
                    // The batch advances only while a batch is active. Example with 3 items and
                    // isToPowerLimit: batchSync sends item 1 with &num=3. The first message 5
                    // makes progress 1 and sends item 2. The second makes progress 2, equal to 3 -
                    // 1, so item 3 goes with &num=-3. The third makes progress 3, the iterator is
                    // empty, and finishMultiSync(false) runs.
                    if (!multiSyncList.isEmpty() && multiSelectNum > 0) {
                        // arg1 == -1 counts the finished pull as failed. Any other value counts as
                        // success.
                        failedNum = msg.arg1 == -1 ? failedNum + 1 : failedNum;
                        multiSyncProgress++;
                        if (multiSyncIterator != null && multiSyncIterator.hasNext() && !isStopSyncing) {
                            MediaItem item = multiSyncIterator.next();
                            setOnPullMediaItem(item);
                            String cmd = "Q_PULL:id=" + item.getRemoteId() + "&f=L";
                            if (isToPowerLimit && multiSyncProgress == (multiSelectNum - 1))
                                cmd += "&num=-" + multiSyncList.size();
                            d_2.a.a("SYNC_MULTI_ORIOGINAL_PROGRESS  cmd=%s", cmd);
                            getInstance().onTransfer("Q_PULL", cmd, null);
                        } else if ((multiSyncIterator != null && !multiSyncIterator.hasNext()) || (isStopSyncing)) {
                            if (isStopSyncing && multiSyncIterator != null && multiSyncIterator.hasNext())
                                onCloseSocket();
                            finishMultiSync(isStopSyncing);
                        }
                    }
                    // Runs for every message 5, batch or not, balancing the
                    // setIsTransferring(true) made in sendActionToGlass for the pull.
                    setIsTransferring(false);
                } else if (msg.what == 10) {
                    d_2.a.a("CLOSE_SOCKET_TIMER %s", G7.c_2.E());
                    // Skipped while a batch is running. Otherwise the device is told to close and
                    // the socket is marked down, and an interrupted thumbnail sync reconnects 1 s
                    // later, which resends Q_SYNC 2 s after that.
                    if (isMultiSyncFinished) {
                        onCloseSocket();
                        setSocketConnected(false);
                        if (isTransferring && isSyncMThumbnail)
                            postDelayed(this::invokeReconnectTask, 1000L);
                    }
                }
            }
        };
        // Registered in startWifiDirect and removed in stopWifidirect, so it only fires while a
        // session is set up.
        appStatusChangedListener = new K_2() {
            @Override
            public void onForeground(Activity activity) {
            }

            @Override
            public void onBackground(Activity activity) {
                d_2.a.a("onBackground " + G7.c_2.E() + " isMultiSyncFinished=" + isMultiSyncFinished + "  isBackgroundByRequest=" + isBackgroundByRequest);
                // Message 4 goes to the UI only when nothing is transferring, no batch runs, no
                // extra operations are counted and the background was not requested.
                if (!isTransferring && isMultiSyncFinished && 0 == opNums && !isBackgroundByRequest) {
                    uiHandler.sendEmptyMessage(4);
                }
            }
        };
    }
    public static TransferSessionManager getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // threads that skip the lock.
        if (mManager == null) {
            synchronized (TransferSessionManager.class) {
                if (mManager == null) {
                    mManager = new TransferSessionManager();
                }
            }
        }
        return mManager;
    }

    /**
     * The main-looper handler's re-sync step (SessionCallbackRunnable mode 0): sends Q_SYNC again.
     */
    static void invokeSyncTask(TransferSessionManager manager) {
        manager.onTransfer("Q_SYNC", null, null);
    }

    /**
     * The main-looper handler's reconnect step (SessionCallbackRunnable mode 1): reconnects the socket and
     * resends Q_SYNC 2 s later on the main looper, as the handler's own reconnect does.
     */
    static void invokeReconnectTask(TransferSessionManager manager) {
        manager.connectSocket();
        // This uses a new Handler on the main looper, not the instance's handler, so
        // stopWifidirect's removeCallbacksAndMessages does not remove this delayed Q_SYNC.
        new Handler(Looper.getMainLooper()).postDelayed(new SessionCallbackRunnable(manager, 0), 2000L);
    }

    public static boolean isUseAp() {
        LinkedHashMap configData = DeviceConfigCache.configData;
        // Recomputes and caches the static flag from the current device type's AP setting and
        // isSupportAp. The non-short-circuit & evaluates the config lookup even when isSupportAp
        // is false.
        isUseAp = DeviceConfigCache.isApEnabled(((Device) l_2.f(ConnectivityComponent.INSTANCE)).getType().getValue()) & isSupportAp;
        return isUseAp;
    }


    public void connectSocket() {
        connectSocket(null);
    }

    public static void showWifiToast() {
        Context context = G7.c_2.j();
        // Shows a fixed long toast on the application context. Callers post it to a handler so it
        // runs on that handler's thread.
        Toast.makeText(context,
                "\u8bf7\u786e\u4fdd\u624b\u673a\u548c\u773c\u955c\u8fde\u63a5\u81f3\u540c\u4e00WIFI\u7f51\u7edc\u4e0b\uff01",
                Toast.LENGTH_LONG).show();
    }

    /**
     * All work runs on a new thread, so callers return at once. host and port must already be set
     * by a connect callback. A non-null network (the hotspot path) makes the socket come from that
     * network's factory, so the connection goes over that network.
     */
    public void connectSocket(Network network) {
        d_2.a.a("connectSocket  host=" + host + "  port=" + port + ",mContext:" + mContext);

        new Thread(new Runnable() {
            @Override
            @SuppressLint("Range")
            public void run() {
                // Closes any previous streams and socket first, so a reconnect does not leave the
                // old connection open.
                onClose();
                try {
                    if (network == null) {
                        socket = new Socket();
                    } else {
                        socket = network.getSocketFactory().createSocket();
                    }
                    // Connect times out after 5000 ms. On failure the method returns before the
                    // receiver, counters or isConnected are touched, and only the failure event is
                    // emitted.
                    socket.connect(new InetSocketAddress(host, port), 5000);
                    d_2.a.m("连接client success...%s", socket.isConnected());
                    isSocketConnected = true;
                    clearSyncThumbnail();
                    //获取输出流
                    outputStream = new DataOutputStream(socket.getOutputStream());
                    //获取输入流
                    inputStream = new DataInputStream(socket.getInputStream());
                    d_2.a.a("nova--outputStream--" + (outputStream == null) + "  inputStream--" + (inputStream == null));
                } catch (IOException e) {
                    GalleryTrackUtils.reportWithMsg(GalleryTrackUtils.ResultCode.ERROR_SOCKET_CONNECT_FAIL_30006, e.getMessage());
                    d_2.a.d(e, "Socket connect failed");
                    connectSharedFlow.b("socket_connect_failed");
                    return;
                }
                // A new sender is bound to the new output stream. The old sendTask stays in place,
                // and the next send waits on it.
                sendCall = new MessageSenderTask(outputStream);

                if (receiverThread != null) {
                    d_2.a.a("state=" + receiverThread.getState() + device_id);
                    // A previous receiver that is still alive and running is interrupted and
                    // flagged to stop before a new one reads from the new input stream.
                    if (!receiverThread.getState().equals(Thread.State.TERMINATED) && receiverThread.getRunningStatus()) {
                        receiverThread.interrupt();
                        (receiverThread).setRunningStatus(false);
                    }
                }
                d_2.a.f("start receiverThread");
                receiverThread = new MessageReceiverThread(inputStream, mContext, mSN, handler);
                receiverThread.start();
                // A new connection starts with no transfer marked, opNums at 0 and no pending
                // stop.
                clearTransferring();
                resetOpNums();
                clearStopSyncing();
                d_2.a.f("connectSocket connected%s", isConnected);
                // On the first connect of a session (isConnected false), the UI gets message 0
                // with the SN and "socket_connected" is emitted. On a reconnect, the device id is
                // looked up once, by SN and then by paired address, and passed to the receiver.
                if (!isConnected) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.obj = mSN;
                    if (uiHandler != null)
                        uiHandler.sendMessage(message);
                    connectSharedFlow.b("socket_connected");
                } else {
                    if (device_id == -1) {
                        Glasses glasses = DatabaseComponent.INSTANCE.getGlassesDao().getBySNMaybe(mSN).a();
                        String pairedAddress = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
                        if (glasses == null) {
                            glasses = DatabaseComponent.INSTANCE.getGlassesDao().getBySNMaybe(pairedAddress).a();
                        }
                        if (glasses != null && glasses.getDeviceId() != null) {
                            device_id = glasses.getDeviceId();
                        }
                    }

                    d_2.a.a("set glass id: %s", device_id);
                    receiverThread.setGlassId(device_id);
                }
                // Set after either branch, so later connects take the reconnect branch until
                // stopWifidirect clears it.
                markConnected();
            }
        }).start();
    }

    private void clearTransferring() {
        isTransferring = false;
    }

    private void resetOpNums() {
        opNums = 0;
    }

    private void markConnected() {
        isConnected = true;
    }

    private void clearStopSyncing() {
        isStopSyncing = false;
    }

    private void clearSyncThumbnail() {
        isSyncMThumbnail = false;
    }

    /**
     * Closes the input stream, output stream and socket in that order. An IOException from an
     * earlier close skips the later ones. The fields keep their closed objects.
     */
    private void onClose() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
        } catch (IOException e) {
            d_2.a(e);
        }
    }

    @SuppressLint("Range")
    private void onSync() {
        Glasses glasses = null;
        glasses = DatabaseComponent.INSTANCE.getGlassesDao().getBySNMaybe(mSN).a();
        String pairedAddress = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
        if (glasses == null) {
            glasses = DatabaseComponent.INSTANCE.getGlassesDao().getBySNMaybe(pairedAddress).a();
        }
        long sync_t = 0;
        String identification = "";
        if (glasses != null) {
            sync_t = glasses.getSyncTime();
            if (glasses.getDeviceId() != null)
                device_id = glasses.getDeviceId();
            String id = glasses.getIdentification();
            if (id != null) {
                identification = id.contains("null") ? "&empty" : "&" + id;
            }

            d_2.a.a("Q_SYNC:time=" + sync_t + "&img=0&video=0" + "  device_id=" + device_id + " identification");
        }
        String cmd = "Q_SYNC:time=" + sync_t + "&img=0&video=0" + identification;
        // Reuses the shared sender with mode 1, like every single-command send; only onMod uses
        // mode 2 with a payload. The send runs on its own thread and is kept in sendTask for the
        // next caller to wait on.
        sendCall.setTaskMsg(1, cmd, null);
        sendTask = new FutureTask<Boolean>(sendCall);
        Thread t = new Thread(sendTask);
        t.start();
    }

    /**
     * Reached through SessionActionRunnable from onTransfer's chain. It blocks on the previous
     * sendTask's result so two commands never share sendCall at once. Only then does it mark the
     * transfer and send.
     */
    private void sendActionToGlass(String op, String cmd, ArrayList<Integer> ids) {
        d_2.a.a("sendActionToGlass  op=%s", op);
        if (sendTask != null) {
            try {
                d_2.a.a(op + "  get()=" + sendTask.get());
            } catch (ExecutionException | InterruptedException e) {
                d_2.a(e);
            }
        }
        // Marks a transfer for every op. onMod undoes this at once for an empty id list, and
        // message 5 undoes it when a pull finishes.
        setIsTransferring(true);
        d_2.a.a("setIsTransferring  isSocketConnected =" + isSocketConnected + "  cmd=" + cmd + "  op=" + op);
        switch (op) {
            case "Q_PULL":
                sendCall.setTaskMsg(1, cmd, null);
                sendTask = new FutureTask<>(sendCall);
                new Thread(sendTask).start();
                break;
            case "Q_SYNC":
                onSync();
                break;
            case "delete":
            case "favorite":
                onMod(op, ids);
                break;
            default:
                break;
        }
    }

    // Called from SessionTaskRunnable / SessionCallRunnable
    public static void increaseSleep(TransferSessionManager manager) {
        // Raises the delay used before the next reconnect attempt in onTransfer by 100 ms.
        manager.sleep += 100;
    }

    public static void performAction(TransferSessionManager manager, String op, String cmd, ArrayList<Integer> ids) {
        // performAction and performPendingAction both forward to sendActionToGlass unchanged.
        manager.sendActionToGlass(op, cmd, ids);
    }

    public static void performPendingAction(TransferSessionManager manager, String op, String cmd, ArrayList<Integer> ids) {
        manager.sendActionToGlass(op, cmd, ids);
    }

    private td.b_2 connectIfNeeded() {
        // Deferred: isSocketConnected is checked when the chain runs, not when it is built. If the
        // socket is still down, SessionTaskRunnable mode 0 is wrapped with a millisecond unit and
        // a scheduler; otherwise Cd.f_2.a is returned.
        Callable<td.d_2> callable = () -> {
            if (!isSocketConnected) {
                Cd.c_2 connectTask = new Cd.c_2(new SessionTaskRunnable(this, 0), 1);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                n scheduler = f_2.a;
                zd.a_2.a(unit, "unit is null");
                zd.a_2.a(scheduler, "scheduler is null");
                return new e_2(connectTask, unit, scheduler);
            }
            return Cd.f_2.a;
        };
        return new Cd.c_2(callable, 0);
    }

    /**
     * Dropped with only a log when no session exists. Otherwise a deferred chain is evaluated on
     * f_2.b. With the socket down, it runs SessionTaskRunnable mode 1 after a timer of `sleep` ms,
     * then connectIfNeeded, then the action in mode 1. With the socket up, it runs the action
     * directly in mode 0.
     */
    public void onTransfer(String op, String cmd, ArrayList<Integer> ids) {
        d_2.a.f("onTransfer op:" + op + ",cmd:" + cmd);
        if (!isConnected) {
            d_2.a.a("nova -- Failed, not connect p2p yet");
            return;
        }
        Callable<td.d_2> callable = () -> {
            if (!isSocketConnected) {
                Cd.c_2 sleepTask = new Cd.c_2(new SessionTaskRunnable(this, 1), 1);
                long delay = sleep;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                n scheduler = f_2.a;
                zd.a_2.a(unit, "unit is null");
                zd.a_2.a(scheduler, "scheduler is null");
                j_2 timer = new j_2(delay, unit, scheduler);
                Cd.b_2 delayed = new Cd.b_2(sleepTask, timer, 0);
                td.b_2 connect = connectIfNeeded();
                zd.a_2.a(connect, "next is null");
                Cd.b_2 connected = new Cd.b_2(delayed, connect, 0);
                Cd.c_2 sendTask = new Cd.c_2(new SessionActionRunnable(this, op, cmd, ids, 1), 1);
                return new Cd.b_2(connected, sendTask, 0);
            }
            return new Cd.c_2(new SessionActionRunnable(this, op, cmd, ids, 0), 1);
        };
        Cd.c_2 source = new Cd.c_2(callable, 0);
        n ioScheduler = f_2.b;
        zd.a_2.a(ioScheduler, "scheduler is null");
        new Cd.b_2(new Cd.b_2(source, ioScheduler, 2), new V2.c_2(19), 1).a(new Bd.b_2(0));
    }

    /**
     * Needs both the session and the socket to be up. It waits for the previous send, then sends
     * CLOSE_SOCKET:0 and resets the reconnect delay. The local socket is not closed here;
     * disconnectSocket, the next connectSocket or the close timer handle that.
     */
    public void onCloseSocket() {
        if (!isConnected) {
            d_2.a.a("nova--onResync failed, not connect socket yet");
            return;
        }
        if (!isSocketConnected)
            return;
        if (sendTask != null) {
            try {
                d_2.a.a("onCloseSocket -- get()=%s", sendTask.get());
            } catch (ExecutionException | InterruptedException e) {
                d_2.a(e);
            }
        }
        sendCall.setTaskMsg(1, "CLOSE_SOCKET:0", null);
        sendTask = new FutureTask<>(sendCall);
        new Thread(sendTask).start();
        sleep = -100;
    }

    /**
     * This setter and the getter below share the instance lock, so readers get the last item set
     * by the handler or batchSync.
     */
    private synchronized void setOnPullMediaItem(MediaItem onPullMediaItem) {
        this.onPullMediaItem = onPullMediaItem;
    }

    public synchronized MediaItem getOnPullMediaItem() {
        return onPullMediaItem;
    }

    /**
     * Waits for the previous send, then runs the send on its own thread. The callback runs
     * when the result is false or an exception is thrown, and it must be non-null. Success resets
     * retryCount.
     */
    public void requestFile(String filePath, Runnable callback) {
        d_2.a.a("Remy requestFile: %s", filePath);
        String cmd = "Q_FILE:path=" + filePath;
        if (sendTask != null) {
            try {
                d_2.a.a("requestFile -- get()=%s", sendTask.get());
            } catch (ExecutionException | InterruptedException e) {
                d_2.a(e);
            }
        }
        sendCall.setTaskMsg(1, cmd, null);
        FutureTask<Boolean> task = new FutureTask<>(sendCall);
        sendTask = task;
        // task.run() executes on this thread, so the following get() returns at once with the
        // result. This call does not change isTransferring or opNums.
        new Thread(() -> {
            task.run();
            try {
                if (!task.get()) {
                    callback.run();
                } else {
                    getInstance().resetRetryCount();
                }
            } catch (Exception e) {
                callback.run();
            }
        }).start();
    }

    private void onMod(String action, ArrayList<Integer> ids) {
        // ids must be non-null. An empty list clears the transfer mark set by sendActionToGlass
        // and sends nothing.
        int len = ids.size();
        if (len == 0) {
            setIsTransferring(false);
            return;
        }
        // The count is given to the receiver first, presumably so it can match the device's
        // replies; any action other than "delete" counts as a favorite.
        if (action.equals("delete"))
            receiverThread.setDeletedNum(len);
        else
            receiverThread.setFavNum(len);
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < len; i++) {
            sb.append(ids.get(i).intValue());
            if (i < len - 1)
                sb.append(",");
        }
        sb.append("]");//[id1,id2,id3.....]
        String payload = sb.toString();
        // Example: delete with ids 4 and 7 gives payload "[4,7]" of 5 bytes, so the header is
        // "Q_MOD:op=delete&size=5". The size is the payload's byte length in the default charset,
        // which for these ASCII characters equals the character count.
        String queueId = "Q_MOD:op=" + action + "&size=" + payload.getBytes().length;//header
        d_2.a.a("onMod  ids=%s", payload);
        sendCall.setTaskMsg(2, queueId, payload);
        sendTask = new FutureTask<>(sendCall);
        new Thread(sendTask).start();
    }

    /**
     * Replaces any previous batch and sends the first Q_PULL. An empty list sets multiSelectNum to
     * 0 and sends nothing, leaving isMultiSyncFinished unchanged. The rest of the batch advances
     * only through message 5 on the handler.
     */
    public void batchSync(List<MediaItem> items) {
        multiSyncList.clear();
        multiSyncList.addAll(0, items);
        remoteIds.clear();

        items.forEach(itemInfo -> remoteIds.add(itemInfo.getRemoteId()));

        multiSelectNum = items.size();

        d_2.a.a("multi sync: %s", multiSyncList.toString());
        if (!multiSyncList.isEmpty()) {
            multiSyncIterator = multiSyncList.iterator();
            MediaItem item = multiSyncIterator.next();
            setOnPullMediaItem(item);
            String cmd = "Q_PULL:id=" + item.getRemoteId() + "&f=L";
            if (isToPowerLimit)
                cmd = cmd + "&num=" + multiSyncList.size();
            // Cleared here so the close timer and onBackground leave the socket open until
            // finishMultiSync sets it again.
            isMultiSyncFinished = false;
            getInstance().onTransfer("Q_PULL", cmd, null);
        }
    }

    public void connectLan() {
        d_2.a.f("connectLan");
        // Discovers the device by mDNS; success and failure are routed to the two methods below.
        MdnsConnect.connect((address, portText) -> onLanConnected(address, portText),
                reason -> onLanConnectFailed(reason));
    }

    /**
     * The LAN path emits "p2p_connected" too, so observers treat it like a Wi-Fi Direct link. The
     * port text must be numeric, or parseInt throws. It connects only when not already fully
     * connected, and returns null to satisfy the Unit return type.
     */
    private kotlin.Unit onLanConnected(String host, String portText) {
        d_2.a.f("connectLan success");
        connectSharedFlow.b("p2p_connected");
        this.host = host;
        port = Integer.parseInt(portText);
        if (!isTransferModeConnected()) {
            connectSocket();
        }
        return null;
    }

    /**
     * Tells the UI with message 6 and posts the Wi-Fi toast. Both are skipped when no UI handler
     * is set.
     */
    private kotlin.Unit onLanConnectFailed(String reason) {
        d_2.a.b("connectLan fail");
        connectSharedFlow.b("p2p_connect_failed");
        Message message = Message.obtain();
        message.what = 6;
        if (uiHandler != null) {
            uiHandler.sendMessage(message);
            uiHandler.post(TransferSessionManager::showWifiToast);
        }
        return null;
    }

    /**
     * The SN, port and UI handler are stored before anything else. An existing session is torn
     * down by stopWifidirect, which also unregisters the listener, before the listener is
     * registered again. The port text must be numeric.
     */
    public void startWifiDirect(Context context, Handler handler, TransferStateMachine.P2pConfig config) {
        d_2.a.f("startWifiDirect:" + config);
        String sn = config.getSn();
        mSN = config.getSn();
        this.port = Integer.parseInt(config.getPort());
        this.uiHandler = handler;
        if (isConnected) {
            stopWifidirect();
        }
        M_2.g.b.add(appStatusChangedListener);
        isRegisted = true;
        mContext = context.getApplicationContext();
        d_2.a.a("port=" + port + "  sn=" + sn + "  mac=" + mSN + " network=" + config.getNetworkName());
        // With no network name in the config, a default name is built from the SN.
        String networkName = config.getNetworkName() != null ? config.getNetworkName() : "DIRECT-TalteNexX2-" + sn;
        // On Android 13 and later without NEARBY_WIFI_DEVICES, acquireService runs only after the
        // grant. A denial reports an error code and stops the session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !u_2.c("android.permission.NEARBY_WIFI_DEVICES")) {
            u_2 permissionRequest = u_2.d("android.permission.NEARBY_WIFI_DEVICES");
            permissionRequest.d = new s_2() {
                @Override
                public void onGranted() {
                    acquireService(networkName);
                }

                @Override
                public void onDenied() {
                    d_2.a.b("Requires permission: %s", "android.permission.NEARBY_WIFI_DEVICES");
                    GalleryTrackUtils.pushTransferErrorCode(storage, GalleryTrackUtils.ResultCode.ERROR_PERMISSION_DENIED_30004);
                    stopWifidirect();
                }
            };
            permissionRequest.e();
            d_2.a.a("Requesting permission..");

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                d_2.a.a("Has permission: %b", u_2.c("android.permission.NEARBY_WIFI_DEVICES"));

            acquireService(networkName);
        }
    }

    public boolean isTransferModeConnected() {
        // True only when the session flag, a connected socket object and isSocketConnected all
        // hold. The connect callbacks use it to avoid reconnecting a live socket.
        boolean isConnected = this.isConnected && socket != null && socket.isConnected() && isSocketConnected;
        if (isConnected) {
            d_2.a.f("isConnected" + this.isConnected + ",socket!=null" + (socket != null) + ",socket.isConnected():" + socket.isConnected() + ",isSocketConnected " + isSocketConnected);

        }
        return isConnected;
    }

    /**
     * With the AP mode on, the hotspot supplies the host, the port and a Network the socket is
     * bound to; a failure sends message 1 and disables the hotspot. Otherwise a Wi-Fi Direct group
     * with a fixed passphrase and the given name is joined; the server address becomes host, and
     * the port from startWifiDirect is kept.
     */
    private void acquireService(String networkName) {
        boolean isUseAp = isUseAp();
        d_2.a.f("acquireService:" + networkName + ",isUseAp:" + isUseAp);
        if (isUseAp) {
            WifiHotspotHelper.INSTANCE.enableHotspot(new WifiHotspotHelper.HotspotResultListener() {
                @Override
                public void onHotspotEnabled(WifiHotspotHelper.HotspotResult result, Network network) {
                    d_2.a.f("onHotspotEnabled");
                    connectSharedFlow.b("p2p_connected");
                    host = result.getIp();
                    port = Integer.parseInt(result.getPort());

                    if (!isTransferModeConnected()) {
                        connectSocket(network);
                    }
                }

                @Override
                public void onHotspotFailed() {
                    d_2.a.b("onHotspotFailed");

                    connectSharedFlow.b("p2p_connect_failed");
                    Message message = Message.obtain();
                    message.what = 1;
                    if (uiHandler != null)
                        uiHandler.sendMessage(message);

                    WifiHotspotHelper.INSTANCE.disableHotspot();
                }
            });
            return;
        }

        WifiP2pConfig wifiP2pConfig = new WifiP2pConfig.Builder().setPassphrase("66666666").setNetworkName(networkName).build();
        clientConnectManager.acquireService(mContext, new WifiP2pConnectManager.Callback() {
            @Override
            public void onClientConnectAvailable(String serverAddress) {
                d_2.a.a("nova isSocketDisconnect=%s", isTransferModeConnected());
                connectSharedFlow.b("p2p_connected");
                host = serverAddress;
                if (!isTransferModeConnected()) {
                    connectSocket();
                }
            }

            @Override
            public void onServerConnectAvailable() {
                d_2.a.f("onServerConnectAvailable");
            }

            @Override
            public void onP2pConnectFailed() {
                d_2.a.f("onP2pConnectFailed");
                connectSharedFlow.b("p2p_connect_failed");
                GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_CONNECT_FAIL_30119);
                Message message = Message.obtain();
                message.what = 1;
                if (uiHandler != null)
                    uiHandler.sendMessage(message);
            }
        }, wifiP2pConfig);
        // A positive sync status is set back to 1 (for example 2 becomes 1), and 0 or negative
        // stays as it is.
        if (ShareUtils.getNewSyncStatus() > 0)
            ShareUtils.setNewSyncStatus(1);
    }

    public void retryConnect() {
        // Allows 3 reconnects until resetRetryCount; a fourth call does nothing.
        if (retryCount < 3) {
            retryCount++;
            d_2.a.a("重试第" + retryCount + "次");
            connectSocket();
        }
    }

    public void resetRetryCount() {
        retryCount = 0;
    }

    public Socket getSocket() {
        return this.socket;
    }

    public OutputStream getOutputStream() {
        return this.outputStream;
    }

    public InputStream getInputStream() {
        return this.inputStream;
    }

    public List<Integer> getMultiSyncList() {
        // Returns the live remoteIds list, not a copy; finishMultiSync and the next batchSync
        // clear it.
        return remoteIds;
    }

    public void notifyASyncedMediaItems(List<Long> list) {
        aSyncedMediaItemListSharedFlow.b(list);
    }

    public F0_2 observeASyncedMediaItems() {
        return aSyncedMediaItemListSharedFlow;
    }

    public F0_2 observeConnectEvent() {
        return connectSharedFlow;
    }

    /**
     * Tears down only when a session exists and a receiver was started: it stops the receiver,
     * clears the current remote id, marks the socket down and closes the streams. The pending
     * close timer is removed in every case.
     */
    private void disconnectSocket() {
        if (isConnected) {
            if (receiverThread != null) {
                receiverThread.interrupt();
                receiverThread.setRunningStatus(false);
                setOnTransferRemoteId(0);
                isSocketConnected = false;
                onClose();
            }
        }
        handler.removeMessages(10);
    }

    /**
     * Order matters. disconnectSocket runs while isConnected is still true, since it checks that
     * flag. The hotspot or P2P link is released according to the recomputed isUseAp. Then all
     * pending handler work, including reconnect and resync posts, is dropped, and isConnected is
     * cleared last.
     */
    public void stopWifidirect() {
        d_2.a.a("nova--to stopWifidirect");
        if (uiHandler != null)
            uiHandler.removeMessages(5);
        disconnectSocket();
        if (isUseAp()) {
            WifiHotspotHelper.INSTANCE.disableHotspot();
        } else {
            clientConnectManager.releaseP2p();
        }
        if (isRegisted) {
            M_2.g.b.remove(appStatusChangedListener);
            isRegisted = false;
        }
        handler.removeCallbacksAndMessages(null);
        if (isConnected) {
            isConnected = false;
        }
    }

    public void setBackgroundByRequest(boolean byRequest) {
        this.isBackgroundByRequest = byRequest;
    }

    public int getOnTransferRemoteId() {
        return onTransferRemoteId;
    }

    public void setOnTransferRemoteId(int remoteId) {
        this.onTransferRemoteId = remoteId;
    }

    /**
     * Example trace from idle with opNums 0. A start removes timer 10 and leaves opNums 0. A
     * second start while marked raises opNums to 1. The first finish lowers it to 0. The second
     * finish finds 0: if G7.c_2.E() is false and no batch runs, the UI gets message 4; otherwise
     * message 10 is armed for 300000 ms (5 minutes).
     */
    public void setIsTransferring(boolean isTransferring) {
        d_2.a.a("setIsTransferring  transferring=" + isTransferring +
                "  isTransferring=" + this.isTransferring + "  isForeground=" + G7.c_2.E() +
                "  opNums=" + opNums + "  isMultiSyncFinished=" + isMultiSyncFinished);
        if (isTransferring) {// 有连接数据时
            if (!this.isTransferring) {//连接request前，是不在等待同步的状态,可以移除close socket事件
                handler.removeMessages(10);
            }
            //1.当上次为处于数据同步状态时，数据量++
            this.opNums = this.isTransferring ? ++opNums : opNums;
        } else {//同步完数据时
            if (opNums == 0) {
                if (!G7.c_2.E() && isMultiSyncFinished) {
                    uiHandler.sendEmptyMessage(4);
                } else {
                    handler.sendEmptyMessageDelayed(10, 300000L);
                }
            } else {
                opNums = --opNums;
            }
        }
        this.isTransferring = isTransferring;
    }

    public void setSocketConnected(boolean isConnected) {
        this.isSocketConnected = isConnected;
    }

    private void finishMultiSync(boolean isStop) {
        // A stop counts every item not yet finished as failed. Example: 5 selected with progress 2
        // gives failedNum 3, replacing the failures counted so far. Then all batch counters and
        // lists are reset, and isMultiSyncFinished re-enables the close timer and background
        // handling.
        isStopSyncing = isStop;
        d_2.a.a("finishMultiSync  multiSelectNum=" + multiSelectNum + "  multiSyncProgress=" + multiSyncProgress);
        if (isStopSyncing) {
            failedNum = multiSelectNum - multiSyncProgress;
            isStopSyncing = false;
        }
        isMultiSyncFinished = true;
        d_2.a.a(": select-sync: finish sync, " + (multiSelectNum - failedNum) + " items sync succeeded, " + failedNum + " items sync failed.");
        multiSyncList.clear();
        remoteIds.clear();
        multiSelectNum = 0;
        failedNum = 0;
        multiSyncProgress = 0;
        setStopSyncing(false);
    }

    public void setStopSyncing(boolean isStopSyncing) {
        this.isStopSyncing = isStopSyncing;
    }

    public static void isSupportAp(boolean isSupportAp) {
        // Stores the support flag and recomputes isUseAp the same way isUseAp() does.
        TransferSessionManager.isSupportAp = isSupportAp;
        LinkedHashMap configData = DeviceConfigCache.configData;
        boolean isApEnabled = DeviceConfigCache.isApEnabled(((Device) l_2.f(ConnectivityComponent.INSTANCE)).getType().getValue());
        TransferSessionManager.isUseAp = isApEnabled & TransferSessionManager.isSupportAp;
    }
}
