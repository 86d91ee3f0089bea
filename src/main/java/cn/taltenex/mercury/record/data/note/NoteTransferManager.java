/*
 * Downloads a list of remote note records to local storage and reports each record's result to
 * registered listeners. transferNoteList stores one entry per record in a shared static map keyed
 * by its remote metadata path, then requests the audio, the images and finally the metadata file.
 * One FileTransferListener, attached by init, handles transfer callbacks. An audio or image error
 * only flags the record, while a metadata finish or error removes the entry and notifies
 * listeners. Once the map is empty, listeners get onAllFinished, and a record with no flagged
 * media also gets a remote delete request.
 */
package cn.taltenex.mercury.record.data.note;

import android.annotation.SuppressLint;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.transfer.FileTransferListener;
import cn.taltenex.mercury.gallery.transfer.FileTransferManager;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;

import com.taltenex.notes.record.RemoteRecord;
import com.taltenex.notes.record.RemoteRecordList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zf.d_2;

@SuppressLint("LogNotTimber")
public class NoteTransferManager {

    private static final String TAG = "NoteTransferManager";
    /**
     * Listeners notified of results; addListener keeps out duplicates.
     */
    private static final List<NoteTransferListener> listenerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Pending records keyed by remote metadata path; an entry leaves the map once its metadata
     * transfer finishes or fails.
     */
    private static final Map<String, NoteBatch> taskMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Read between records in transferNoteList; volatile so a set from another thread is seen by
     * the running loop.
     */
    private static volatile boolean stopTransfer = false;

    private static final FileTransferListener fileTransferListener = new FileTransferListener() {
        // Flags every pending record whose audio path or image list holds this path; taskMap is
        // locked because iterating a synchronized map's view needs manual locking.
        private void markMediaFailed(String filePath) {
            if (filePath == null) {
                return;
            }
            synchronized (taskMap) {
                for (NoteBatch batch : taskMap.values()) {
                    RemoteRecord record = batch.remoteNote;
                    if (filePath.equals(record.audioPath) || record.imagePathList.contains(filePath)) {
                        batch.mediaFailed = true;
                    }
                }
            }
        }

        // Called after each removal, so onAllFinished fires once the last pending record is
        // settled.
        private void checkAllFinished() {
            if (taskMap.isEmpty()) {
                NoteTransferManager.notifyAllFinished();
            }
        }

        @Override
        public void onError(String filePath) {
            d_2.a.f("onError: %s", filePath);

            // Only metadata paths are keys. An audio or image failure marks its record so the
            // remote copy is kept.
            markMediaFailed(filePath);
            // The null check after remove covers another thread taking the same key between
            // containsKey and remove.
            if (taskMap.containsKey(filePath)) {
                NoteBatch batch = taskMap.remove(filePath);
                if (batch == null) {
                    return;
                }

                RemoteRecord noteItem = batch.remoteNote;
                NoteTransferManager.notifyItemError(noteItem);
                checkAllFinished();
            }
        }

        @Override
        public void onFinish(String filePath, String targerPath) {
            d_2.a.f("onFinish: %s", filePath);

            if (taskMap.containsKey(filePath)) {
                NoteBatch batch = taskMap.remove(filePath);
                if (batch == null) {
                    return;
                }

                RemoteRecord noteItem = batch.remoteNote;
                // Metadata arrived but some media failed, so the record is reported as an error
                // and no delete request is sent.
                if (batch.mediaFailed) {
                    NoteTransferManager.notifyItemError(noteItem);
                    checkAllFinished();
                    return;
                }
                NoteTransferManager.notifyItemFinish(noteItem);
                // Only a record whose metadata and media all succeeded is deleted on the remote
                // side, identified by its timestamp.
                RemoteRecordManager.INSTANCE.sendDeleteRecord(noteItem.timestamp);
                checkAllFinished();
            }
        }

        @Override
        public void onProgress(String filePath, long progress, long total) {

        }

        @Override
        public void onStart(String filePath) {

        }
    };

    /**
     * A listener already present is not added again, so it hears each event once.
     */
    public synchronized static void addListener(NoteTransferListener listener) {
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    public synchronized static int getCurrentSize() {
        return taskMap.size();
    }

    /**
     * Listeners run in registration order while the class lock is held.
     */
    private synchronized static void notifyAllFinished() {
        for (NoteTransferListener listener : listenerList) {
            listener.onAllFinished();
        }
    }

    private synchronized static void notifyItemError(RemoteRecord noteItem) {
        for (NoteTransferListener listener : listenerList) {
            listener.onError(noteItem);
        }
    }

    private synchronized static void notifyItemFinish(RemoteRecord noteItem) {
        for (NoteTransferListener listener : listenerList) {
            listener.onFinished(noteItem);
        }
    }

    public synchronized static void removeListener(NoteTransferListener listener) {
        listenerList.remove(listener);
    }

    /**
     * Not synchronized, so it can run while transferNoteList holds the class lock; the loop stops
     * before the next record, and this code cancels none of the requests already made.
     */
    public static void stopTransfer() {
        stopTransfer = true;
    }

    public synchronized static void transferNoteList(RemoteRecordList dataTabList, DeviceManager dm) {
        // Clearing drops entries from an earlier batch so their late callbacks match nothing;
        // resetting the flag lets a new batch run after a stop.
        taskMap.clear();
        stopTransfer = false;

        for (RemoteRecord noteItem : dataTabList.list) {
            if (stopTransfer) {
                return;
            }

            String audPath = noteItem.audioPath;
            String metaPath = noteItem.metadataPath;
            ArrayList<String> imgList = noteItem.imagePathList;

            String audInLocal = getLocalPath(audPath);
            String metaInLocal = getLocalPath(metaPath);

            // 监听 meta 文件
            String key = metaInLocal;
            // The batch keeps the local metadata path, but the map key is the remote path, which
            // the callbacks look up.
            NoteBatch batch = new NoteBatch(key, noteItem);
            taskMap.put(metaPath, batch);

            // 下载
            FileTransferManager.requestFile(audPath, audInLocal);
            for (String img : imgList) {
                String localImg = getLocalPath(img);
                FileTransferManager.requestFile(img, localImg);
            }
            // Requested after audio and images; only this file's callback settles the record.
            FileTransferManager.requestFile(metaPath, metaInLocal);

            // 存档
            LocalNoteUtil.getInstance().addKeyPair(key, dm.getCurrentDevice().getValue());
        }
    }

    // Keeps the last folder and file name of the remote path under the local note base dir.
    private static String getLocalPath(String remotePath) {
        if (remotePath == null) {
            return null;
        }

        // Backslashes become slashes first, so "x\rec1\a.mp3" is handled like "x/rec1/a.mp3" and
        // yields "<base dir>/rec1/a.mp3".
        String remotePath2 = remotePath.replace("\\", "/");
        int idxLastSprit1 = remotePath2.lastIndexOf("/");
        if (idxLastSprit1 < 0) {
            d_2.a.b("Invalid remote path: %s", remotePath2);
            return null;
        }

        // At least two slashes are needed; "rec1/a.mp3" has one and returns null, as does a path
        // with none.
        int idxLastSprit2 = remotePath2.lastIndexOf("/", idxLastSprit1 - 1);
        if (idxLastSprit2 < 0) {
            d_2.a.b("Invalid remote path: %s", remotePath2);
            return null;
        }

        String folderName = remotePath2.substring(idxLastSprit2 + 1, idxLastSprit1);
        String fileName = remotePath2.substring(idxLastSprit1 + 1);
        // A ".." folder or file name would resolve above the base dir, so such paths return null.
        if ("..".equals(folderName) || "..".equals(fileName)) {
            d_2.a.b("Invalid remote path: %s", remotePath2);
            return null;
        }

        // The substring keeps its leading slash, so it joins the base dir path directly.
        String name = remotePath2.substring(idxLastSprit2);
        return LocalNoteItem.getUserNoteBaseDir().getAbsolutePath() + name;
    }

    /**
     * Must run before transferNoteList for callbacks to reach listeners; release detaches the same
     * listener.
     */
    public static void init() {
        FileTransferManager.addFileListener(fileTransferListener);
    }

    public static void release() {
        FileTransferManager.removeFileListener(fileTransferListener);
    }

    public static void updateDeviceInfo() {
    }

    /**
     * One record in flight: mediaFailed is set by audio or image errors and read when the metadata
     * transfer finishes.
     */
    public static class NoteBatch {

        public String metadataPath;
        public RemoteRecord remoteNote;
        public boolean mediaFailed;

        public NoteBatch(String metadataPath, RemoteRecord remoteNote) {
            this.metadataPath = metadataPath;
            this.remoteNote = remoteNote;
        }
    }
}
