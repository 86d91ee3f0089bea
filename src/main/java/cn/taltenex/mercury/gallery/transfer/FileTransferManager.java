/*
 * Runs file requests as a queue with one transfer in flight at a time. Each requestFile overload
 * builds a FileTransferTask, records its remote-to-local pair in FileTransferMapping and appends
 * it to pendingTasks. transferNext hands the head of the queue to TransferSessionManager only when
 * no transfer is marked active. The queue moves on through a built-in listener registered when the
 * class loads: when notifyFileFinish or notifyFileError reaches it, it drops the mapping, clears
 * the active flag and current task, and starts the next one. The queue, currentTask and
 * isTransferring are shared static state guarded by lock, while the notify and
 * listener-registration methods synchronize on the class instead.
 */
package cn.taltenex.mercury.gallery.transfer;

import app.camera.DispatchTask;
import app.camera.StringHelper;

import android.annotation.SuppressLint;
import android.util.Log;

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils;

import timber.log.Timber;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileTransferManager {

    private static final String TAG = FileTransferManager.class.getSimpleName();

    /**
     * Guards pendingTasks, currentTask and isTransferring together, and getLock hands it out so
     * other code can join the same critical sections.
     */
    private static final Object lock = new Object();

    private static final List<FileTransferTask> pendingTasks = new CopyOnWriteArrayList<>();
    /**
     * Holds the task handed to the session most recently; it is null when idle and after a finish,
     * error, clearCurrentTask or reset.
     */
    public static volatile FileTransferTask currentTask;

    /**
     * Set when a request is handed to the session and cleared by the finish or error listener,
     * retry, setTransferring(false) or reset; while it is set, transferNext starts nothing.
     */
    private static volatile boolean isTransferring;

    private static final List<FileTransferListener> fileListeners = new CopyOnWriteArrayList<>();

    @SuppressLint("LogNotTimber")
    private static void transferNext() {
        // Re-entered from requestFileInternal and the listener callbacks, which already hold lock;
        // Java monitors are reentrant, so this does not block the same thread.
        synchronized (lock) {

            Timber.d("transferNext:" + Arrays.toString(pendingTasks.toArray()));

            if (isTransferring) {
                Timber.w("isTransferring return@transferNext");
                return;
            }

            if (pendingTasks.isEmpty()) {
                Timber.w("pendingTasks.isEmpty() return@pendingTasks.isEmpty()");
                return;
            }

            // Oldest request first: for example, requestFile(A) then requestFile(B) starts A, and
            // B waits until A's finish or error callback calls transferNext again.
            currentTask = pendingTasks.remove(0);
            final String remoteFile = currentTask.remotePath;
            Timber.d("try to transfer: " + remoteFile);
            TransferSessionManager.getInstance().requestFile(remoteFile, new DispatchTask(1));

            // Set after the request is issued, so any later call returns at the isTransferring
            // check until a callback clears it.
            isTransferring = true;
        }
    }

    public static void requestFile(String path) {
        FileTransferTask task = new FileTransferTask(path);
        requestFileInternal(task);
    }

    public static void requestFile(String remotePath, String localPath) {
        Timber.d("requestFile in FileTransferManager: %s -> %s", remotePath, localPath);
        FileTransferTask task = new FileTransferTask(remotePath, localPath);
        requestFileInternal(task);
    }

    public static void requestFile(String remotePath, String localPath, String type) {
        FileTransferTask task = new FileTransferTask(remotePath, localPath, type);
        requestFileInternal(task);
    }

    /**
     * Holding lock across put, add and transferNext keeps the mapping, the queue and the start
     * decision consistent for concurrent callers.
     */
    private static void requestFileInternal(FileTransferTask task) {
        synchronized (lock) {
            FileTransferMapping.put(task.remotePath, task.localPath);
            pendingTasks.add(task);
            transferNext();
        }
    }

    /**
     * Lets outside code mark a transfer active or idle directly; setting it to false does not by
     * itself start the next task.
     */
    public static void setTransferring(boolean started) {
        Timber.d(StringUtils.concatBoolean("setTransferring:", started));
        isTransferring = started;
    }

    public static void retryTransfer() {
        retryConnectAfterFailure();
    }

    /**
     * Clears the active flag but keeps currentTask and the queue, then asks the session to
     * reconnect; nothing here calls transferNext.
     */
    private static void retryConnectAfterFailure() {
        isTransferring = false;
        Timber.w("请求传输文件失败啦！开始重试");
        TransferSessionManager.getInstance().retryConnect();
    }

    /**
     * Listeners are called in insertion order, so the internal queue listener added in the static
     * block runs before any listener registered later.
     */
    public static synchronized void notifyFileError(String path) {
        Timber.d("notifyFileError:" + path + ",caller:" + GalleryTrackUtils.getCaller());
        for (FileTransferListener listener : fileListeners) {
            listener.onError(path);
        }
    }

    /**
     * Apart from a new requestFile or startNextTransfer, this and notifyFileError are what move
     * the queue on, through the internal listener.
     */
    public static synchronized void notifyFileFinish(String remoteFile, String localFile) {
        for (FileTransferListener listener : fileListeners) {
            listener.onFinish(remoteFile, localFile);
        }
    }

    /**
     * Progress and start events are only forwarded to listeners; the internal queue listener
     * ignores both.
     */
    public static synchronized void notifyFileProgress(String path, long bytesOfPieceFinished, long totalFileSize) {
        for (FileTransferListener listener : fileListeners) {
            listener.onProgress(path, bytesOfPieceFinished, totalFileSize);
        }
    }

    public static synchronized void notifyFileStart(String path) {
        for (FileTransferListener listener : fileListeners) {
            listener.onStart(path);
        }
    }

    /**
     * A duplicate registration, judged by equals, is ignored, so a listener receives each event
     * once.
     */
    public static synchronized void addFileListener(FileTransferListener listener) {
        if (!fileListeners.contains(listener)) {
            fileListeners.add(listener);
        }
    }

    public static synchronized void removeFileListener(FileTransferListener listener) {
        fileListeners.remove(listener);
    }

    /**
     * Registered in the static block below, so it is in place before any request can be made
     * through this class.
     */
    private static final FileTransferListener listener = new FileTransferListener() {
        @Override
        public void onError(String targetFile) {
            // All steps run under lock, so no request can slip in between clearing the flag and
            // starting the next task.
            synchronized (lock) {
                FileTransferMapping.remove(targetFile);
                stopTransferring();
                clearCurrentTask();
                startNextTransfer();
            }
        }

        @Override
        public void onFinish(String remoteFile, String localFile) {
            Timber.d(StringHelper.concatTwo("FileTransferManager listener:", remoteFile));
            synchronized (lock) {
                FileTransferMapping.remove(remoteFile);
                stopTransferring();
                clearCurrentTask();
                startNextTransfer();
            }
        }

        @Override
        public void onProgress(String targetFile, long bytesOfPieceFinished, long totalFileSize) {

        }

        @Override
        public void onStart(String targetFile) {

        }
    };

    static {
        addFileListener(listener);
    }

    /**
     * Queues four sample requests; the first starts at once and the other three wait in order.
     */
    public static void testRequest() {
        @SuppressLint("SdCardPath") String t1 = "/sdcard/files/test.exe";
        @SuppressLint("SdCardPath") String t2 = "/sdcard/files/test.mp3";
        @SuppressLint("SdCardPath") String t3 = "/sdcard/files/test.txt";
        @SuppressLint("SdCardPath") String t4 = "/sdcard/files/test.zip";

        requestFile(t1, "files/test.exe");
        requestFile(t2, "files/test.mp3");
        requestFile(t3, "files/test.txt");
        requestFile(t4, "files/test.zip");
    }

    /**
     * Clears the queue and the active state but leaves FileTransferMapping entries as they are.
     */
    public static void reset() {
        Log.d(TAG, "reset in FileTransferManager");
        synchronized (lock) {
            pendingTasks.clear();
            currentTask = null;
            isTransferring = false;
        }
    }

    public static boolean getIsTransfering() {
        return isTransferring;
    }

    public static void startNextTransfer() {
        transferNext();
    }

    public static void stopTransferring() {
        isTransferring = false;
    }

    public static FileTransferTask getCurrentTask() {
        synchronized (lock) {
            return currentTask;
        }
    }

    /**
     * Does not take lock; the listener calls it while already holding lock.
     */
    public static void clearCurrentTask() {
        currentTask = null;
    }

    public static Object getLock() {
        return lock;
    }

    /**
     * Removes only the first queued task with that remote path; the active task and its mapping
     * entry are untouched.
     */
    public static void removeTask(String remoteFile) {
        if (remoteFile == null) {
            return;
        }
        synchronized (lock) {
            int size = pendingTasks.size();
            for (int i = 0; i < size; i++) {
                if (remoteFile.equals(pendingTasks.get(i).remotePath)) {
                    pendingTasks.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Checks queued tasks only, never currentTask, so the type of the transfer in flight is not
     * reported.
     */
    public static boolean containsType(String type) {
        if (type == null) {
            return false;
        }
        synchronized (lock) {
            for (FileTransferTask task : pendingTasks) {
                if (type.equals(task.type)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns a copy, so callers can iterate or change it without affecting the queue.
     */
    public static ArrayList<FileTransferTask> getPendingTasks() {
        synchronized (lock) {
            return new ArrayList<>(pendingTasks);
        }
    }

    @SuppressLint("LogNotTimber")
    private static void dumpStatus() {
        FileTransferMapping.dumpStatus();
        Log.d(TAG, "==========");
        Log.d(TAG, "FileTransferUtil dumpStatus");
        Log.d(TAG, "isTransferring: " + isTransferring);
        Log.d(TAG, "currentTasks: ");
        for (FileTransferTask task : pendingTasks) {
            Log.d(TAG, task.toString());
        }
    }
}
