/*
 * Runs on its own thread and reads commands from the glasses' input stream. Each command is a type
 * byte followed by a fixed 1023-byte block holding text of the form "HEAD:key=value&key=value",
 * cut off at the first zero byte. Some commands are followed on the same stream by raw payload
 * bytes. The dispatcher in run() hands those bytes to getDataFromGlass, getFileFromGlass or
 * getFile, which must read exactly the announced length so the next command starts on a frame
 * boundary. Results go to the Room DAOs, the TransferSessionManager singleton and integer-coded
 * Handler messages (4, 5, 6, 7, 9, 10). The glass_id set during sync decides where later pulled
 * files are stored.
 */
package cn.taltenex.mercury.gallery.transfer;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.gallery.database.DatabaseAction;
import cn.taltenex.mercury.gallery.database.room.Glasses;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent;
import cn.taltenex.mercury.gallery.model.MediaItem;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.data.GallerySyncHelper;
import cn.taltenex.mercury.gallery.x3.data.ImageModelKt;
import cn.taltenex.mercury.gallery.x3.data.MediaSaveHelper;
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.FileProtoNegotiate;
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.RequestFileListNego;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taltenex.analytics.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

import reactive.Deferred;

@SuppressLint("Range")
public class MessageReceiverThread extends Thread {

    private static final String TAG = "MessageReceiverThread";
    /**
     * Lookbehind "_" and lookahead "." select the lazy span between the first underscore and the
     * next dot, e.g. "12345678" in "IMG_12345678.jpg"; the matched text itself contains neither
     * delimiter.
     */
    private static final String REG_FILE_NAME = "(?<=_)(.*?)(?=\\.)";
    private final DataInputStream inputStream;
    private final Handler handler;
    private final String mSN;
    /**
     * Device id of the connected glasses in the local database; stays 0 until setGlassId runs, and
     * getFileFromGlass builds its storage directories from it.
     */
    private int glass_id;
    private boolean isRunning;
    /**
     * Set only on the paths that stop because the stream failed or sent a bad type byte.
     */
    private boolean isCloseSocket;
    /**
     * Expected totals of favorite and delete acknowledgements, supplied through the setters; A_MOD
     * compares its running counters against them.
     */
    private int favNum;
    private int deletedNum;
    /**
     * Running acknowledgement counters for A_MOD, reset to 0 each time they reach the expected
     * total.
     */
    private int favProgress;
    private int deleteProgress;
    /**
     * Number of "M" pulls since the last A_SYNC, sent as arg1 of message 7.
     */
    private int sProgress;
    private final Context context;
    private final ContentResolver contentResolver;    //通过CR可以对外部资源文件（如联系人）进行增删改查

    private final PhotosDao photosDao = DatabaseComponent.INSTANCE.getPhotosDao();
    private final GlassesDao glassesDao = DatabaseComponent.INSTANCE.getGlassesDao();

    /**
     * Uses the application context so the thread holds no Activity; with a null context it falls
     * back to the global app instance.
     */
    public MessageReceiverThread(DataInputStream dis, Context context, String sn, Handler handler) {
        this.inputStream = dis;
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = Utils.INSTANCE.getApp();
        }
        this.mSN = sn;
        this.handler = handler;
        contentResolver = this.context.getContentResolver();
    }

    /**
     * replaceAll swaps every regex match, e.g. "IMG_12345678.jpg" with 12345321 gives
     * "IMG_12345321.jpg"; a name with no "_…." span is returned unchanged.
     */
    private String generateFileNameWithNewTimestamp(String fileName, long newTimestamp) {
        return fileName.replaceAll(REG_FILE_NAME, String.valueOf(newTimestamp));
    }

    /**
     * Returns 0 when the name has no match; a match that is not a number makes Long.parseLong
     * throw, and the exception propagates to run().
     */
    private long getCreatedTimeFromName(String fileName) {
        Pattern regex = Pattern.compile(REG_FILE_NAME);
        Matcher matcher = regex.matcher(fileName);
        long resultTime = 0;
        if (matcher.find()) {
            long createdTime = Long.parseLong(matcher.group());
            int randomMills = new Random().nextInt(1000);
            // Truncates to whole seconds and adds random milliseconds, e.g. 12345678 becomes
            // 12345000 plus 0..999; syncHandler's duplicate check compares at second precision, so
            // the random part does not defeat it.
            resultTime = (createdTime / 1000) * 1000 + randomMills;
        }
        return resultTime;
    }

    /**
     * Reads exactly dataLen bytes (fewer only on end of stream) and decodes them with the platform
     * default charset; an IOException is logged and whatever was read so far is returned.
     */
    private String getDataFromGlass(int dataLen) {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Sizing the buffer to the remaining length keeps read() from consuming bytes of the next
        // command frame.
        if (dataLen < 1024) {
            buffer = new byte[dataLen];
        }
        try {
            while (true) {
                int len = inputStream.read(buffer, 0, buffer.length);
                if (len == -1) {
                    break;
                }
                if (len < buffer.length) {
                    message.write(buffer, 0, len);
                } else {
                    message.write(buffer, 0, buffer.length);
                }
                dataLen -= len;
                Timber.i("getDataFromGlass len=" + len + "  dataLen=" + dataLen);
                // When the remainder drops below the buffer size, a smaller buffer is allocated
                // for the last read, e.g. 2500 bytes read as 1024, 1024, then 452.
                if (dataLen <= 0) {
                    break;
                } else if (dataLen < buffer.length) {
                    buffer = new byte[dataLen];
                }
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        String strs = message.toString();
        Timber.i(" strsLen=" + strs.getBytes().length + "  strs=" + strs);
        return strs;
    }

    /**
     * Streams pullSize bytes into a local file, records the completed sync state and reports
     * progress; returns true only after every byte is written. It returns false if the stream ends
     * early or an IOException occurs, and the finally block closes the file on every path.
     */
    @SuppressLint({"Range"})
    private boolean getFileFromGlass(long pullSize, String type, MediaItem mediaItem, boolean isSyncMultiOriginal) {
        // The variable named remoteId holds the item's local id, and updateSyncState below is
        // keyed by this value.
        int remoteId = mediaItem.getLocalId();
        int syncState = mediaItem.getSyncState();
        String fileName = mediaItem.getDisplayName();
        Timber.i("getFileFromGlass - mediaItem: %s", mediaItem);
        String storePath;
        // "L" pulls are stored under the camera directory with their own name; any other type goes
        // to thumbnail_large with the extension replaced by ".jpg".
        if (type.equals("L")) {
            storePath = FileUtil.PRE_PATH + glass_id + "/camera";
        } else {
            fileName = fileName.substring(0, fileName.lastIndexOf(".")) + ".jpg";
            storePath = FileUtil.PRE_PATH + glass_id + "/thumbnail_large";
        }

        File file = new File(storePath, fileName);
        File fileDir = new File(file.getParent());
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        FileOutputStream fs = null;
        try {
            file.createNewFile();
            fs = new FileOutputStream(file);
            Timber.i("nadiak--file: %s", file.getAbsolutePath());
            TransferSessionManager.getInstance().setOnTransferRemoteId(mediaItem.getRemoteId());

            //be sure to avoid OOM
            int bufferLength;
            // Large files read in chunks of about 1/200 of their size, rounded down to a multiple
            // of 1024 and capped at 128 KiB. For 10,000,000 bytes: 10,000,000/200 = 50,000, /1024
            // = 48, *1024 = 49,152. Files of 600,000 bytes or less use 1 KiB.
            if (pullSize > 600000) {
                bufferLength = Math.min((int) (pullSize / 200 / 1024 * 1024), 131072);
            } else {
                bufferLength = 1024;
            }

            byte[] buffer = new byte[bufferLength];
            // As in getDataFromGlass, the buffer never exceeds the bytes still owed, so the read
            // cannot run into the next frame.
            if (pullSize < bufferLength) {
                buffer = new byte[(int) pullSize];
            }

            long fileLength = pullSize;
            long progress = 0;
            int notify = 1;
            int cur = 5;

            while (true) {
                int len = inputStream.read(buffer, 0, buffer.length);
                if (len != -1) {
                    if (len < bufferLength) {
                        Timber.tag(TAG);
                        Timber.v("getFileFromGlass  len =%s", len);
                    }
                    fs.write(buffer, 0, len);
                    fs.flush();
                    progress += len;
                    fileLength -= len;
                    if (fileLength > 0) {
                        if (fileLength < buffer.length) {
                            buffer = new byte[(int) fileLength];
                        }
                        if (type.equals("L") && !isSyncMultiOriginal) {
                            // Progress is reported in 5% steps: a message goes out when the
                            // percentage equals cur, and a higher percentage advances cur and
                            // re-arms notify. With pullSize 1000, progress 50 sends arg1=5;
                            // progress 60 moves cur to 10. A chunk that jumps straight past a step
                            // sends nothing for that step.
                            long completeProgress = progress * 100 / pullSize;
                            if (cur < 100 && completeProgress == cur && notify == 1) {
                                Message message = new Message();
                                message.what = 4;
                                message.arg1 = cur;
                                message.arg2 = mediaItem.getRemoteId();
                                handler.sendMessage(message);
                                notify = 0;
                            } else if (completeProgress > cur) {
                                // next 5% step, allow one more progress message
                                cur += 5;
                                notify = 1;
                            }
                        }
                        continue;
                    }
                }
                // Reached when read returned -1 before fileLength hit zero; the partial file stays
                // on disk and the sync state is not updated.
                if (fileLength > 0) {
                    Timber.w("stream ended early, progress=%s remain=%s", progress, fileLength);
                    return false;
                }
                String msg = "receive done !!!  progress =" + progress + "  fileLength=" + fileLength;
                Timber.i(msg);

                fs.close();
                // Bit 2 marks the "M" copy as present and bit 1 the other type, so the two copies
                // are tracked independently in one integer.
                if (type.equals("M")) {
                    syncState = syncState | 2;
                } else {
                    syncState = syncState | 1;
                }

                photosDao.updateSyncState(syncState, remoteId);
                Timber.i("path=%s", mediaItem.getFilePath());
                TransferSessionManager.getInstance().setOnTransferRemoteId(0);
                // Closing progress message, skipped for multi-original sync, which reports through
                // message 5 in run() instead; it carries the last cur step, not necessarily 100.
                if (type.equals("L") && !isSyncMultiOriginal) {
                    Message message = new Message();
                    message.what = 4;
                    message.arg1 = cur;
                    message.arg2 = mediaItem.getRemoteId();
                    handler.sendMessage(message);
                }
                // Copies the original to shared media only when the user's autosave switch is on.
                if (type.equals("L")) {
                    if (ShareUtils.getAutosaveSwitch(context)) {
                        MediaSaveHelper.saveMediaItem(ImageModelKt.toImageModel(mediaItem), false);
                    }
                }
                return true;
            }
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Resolves the glasses row by serial number, falling back to the paired address, and sets
     * glass_id from it; if no row is found it only sends message 6 with arg1=0. For type 1 it
     * reports the count from the DAO's resync query and stops there. Otherwise it stores the new
     * max media ids, turns the "+" entries of the JSON array into MediaItems and inserts those not
     * already present. It then passes the inserted row ids to the session manager.
     */
    @SuppressLint({"Range", "CheckResult"})
    private void syncHandler(int type, long lastSyncTime, int maxImgId, int maxVideoId, String strData) {
        Timber.i("sync  sync_time=" + lastSyncTime + "  img=" + maxImgId + "  video=" + maxVideoId + " glass_id=" + glass_id);
        Message msg = new Message();
        msg.what = 6;

        // The blocking get() calls mean this runs synchronously on the receiver thread, so no new
        // command is read until the database work finishes.
        Glasses glasses = glassesDao.getBySNMaybe(mSN).get();
        String paired = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
        if (glasses == null) {
            glasses = glassesDao.getBySNMaybe(paired).get();
        }
        Timber.i("mSN: %s, address=%s glasses=%s", mSN, paired, glasses);
        if (glasses != null) {
            setGlassId(glasses.getDeviceId());
            Timber.i("glass_id = " + glass_id + "  type = " + type);
            int cntOfResync = photosDao.getCountOfSyncStateLessTwoByDevice(glass_id).get();
            Timber.i("resync nums=%s", cntOfResync);
            // type is the frame's leading byte from run(); only value 1 takes this count-only
            // path, which sends message 6 before any resync request.
            if (type == 1) {
                msg.arg1 = cntOfResync;
                handler.sendMessage(msg);
                if (cntOfResync > 0) {
                    TransferSessionManager.getInstance().onTransfer("Q_RESYNC", null, null);
                }
                List<Long> itemsToSync = new ArrayList<>();
                TransferSessionManager.getInstance().notifyASyncedMediaItems(itemsToSync);
                return;
            } else {
                // Only positive ids are stored; when neither is positive, the else branch still
                // writes maxVideoId.
                if (maxImgId > 0 && maxVideoId > 0) {
                    glassesDao.updateMaxMediaIds(maxImgId, maxVideoId, glass_id).get();
                } else if (maxImgId > 0) {
                    glassesDao.updateMaxImgId(maxImgId, glass_id).get();
                } else {
                    glassesDao.updateMaxVideoId(maxVideoId, glass_id).get();
                }
            }

            int addNum = 0;
            Timber.i("glass_id =%s", glass_id);
            JSONArray array = JSON.parseArray(strData);
            List<MediaItem> syncList = new ArrayList<>();
            for (int i = 0; i < array.size(); ++i) {
                //创建一个MediaItem，后面封好数据再插入数据库
                MediaItem mediaItem = new MediaItem();
                JSONObject json = array.getJSONObject(i);
                String op = json.getString("op");
                int remoteId = json.getInteger("id");
                Timber.i("sync  op=" + op + "  remote_id=" + remoteId);
                // Only additions are imported; entries with any other op are ignored and not
                // counted.
                if (op.equals("+")) {
                    String srcFileName = json.getString("name");

                    long createdTime = getCreatedTimeFromName(srcFileName);

                    String fileName = generateFileNameWithNewTimestamp(srcFileName, createdTime);

                    boolean favorite = json.getInteger("favorite") == 1;
                    int orientation = json.getInteger("orientation");
                    String mime_type = json.getString("mime_type");
                    mediaItem.setRemoteFavorite(favorite);
                    mediaItem.setOrientation(orientation);
                    mediaItem.setMimeType(mime_type);

                    mediaItem.setRemoteId(remoteId);
                    mediaItem.setRemoteDeviceId(glass_id);
                    mediaItem.setDisplayName(fileName);
                    mediaItem.setDateTaken(createdTime);
                    syncList.add(mediaItem);
                    addNum++;
                }
            }

            // arg1 of message 6 is the total expected work: pending resyncs plus newly announced
            // items.
            msg.arg1 = cntOfResync + addNum;
            handler.sendMessage(msg);

            // Unlike the type-1 path, the resync request is sent here even when both counts are
            // zero.
            TransferSessionManager.getInstance().onTransfer("Q_RESYNC", null, null);

            List<Long> ids = new ArrayList<>();
            for (MediaItem mItem : syncList) {
                Photo photo = photosDao.getLocalPhotoByRemoteId(mItem.getRemoteId()).get();
                Timber.i("remoteId=%d, timestamp=%s, name=%s", mItem.getRemoteId(), mItem.getDateTaken(), mItem.getDisplayName());
                if (photo != null) {
                    Long createdTime = photo.getCreatedTime();
                    // Skips an item whose stored photo has the same remote id and the same
                    // creation second; items with a differing time are added again.
                    if (createdTime != null && createdTime / 1000 == mItem.getDateTaken() / 1000) {
                        Timber.i("Already added %s", photo.getDisplayName());
                        continue;
                    }
                }
                Timber.i("Ready to add %s", mItem.getDisplayName());
                long id = DatabaseAction.add(mItem);
                // Only non-negative ids from DatabaseAction.add are collected for the
                // notification.
                if (id >= 0) {
                    ids.add(id);
                }
            }
            TransferSessionManager.getInstance().notifyASyncedMediaItems(ids);
        } else {
            msg.arg1 = 0;
            handler.sendMessage(msg);
        }

    }

    /**
     * Clearing isRunning and closing the stream makes a read blocked in run() fail, so the loop
     * exits; the session manager is told the socket is down.
     */
    public void closeJob() {
        Timber.i("closeJob...");
        try {
            isRunning = false;
            if (inputStream != null) {
                inputStream.close();
            }
            TransferSessionManager.getInstance().setSocketConnected(false);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Downloads an A_FILE payload of length bytes into the mapped local path, or into path itself
     * when no mapping exists. It writes to a ".tmp" sibling and renames it only after the full
     * length arrives, so the target path never holds a partial file. Returns false when neither a
     * mapping nor a positive length is given, on early end of stream or on any exception.
     */
    public boolean getFile(String path, long length) {
        Timber.tag("Orwin");
        Timber.i("==========");
        Timber.tag("Orwin");
        Timber.i("getFile: " + path);

        String targetPath = FileTransferMapping.get(path);
        if (targetPath == null && length <= 0) {
            Timber.tag("Orwin");
            Timber.i("localPath: is null and size is null ,import file error");
            return false;
        } else if (targetPath == null) {
            // treat path as local path
            Timber.tag("Orwin");
            Timber.i("no mapping, use remote path: %s", path);
            targetPath = path;
        } else if (length <= 0) {
            Timber.tag("Orwin");
            Timber.i("find mapping, path set to -> %s", targetPath);
            File f = new File(targetPath);
            if (f.exists()) {
                FileTransferManager.notifyFileStart(path);
                FileTransferManager.notifyFileFinish(path, targetPath);
                return true;
            }
        } else {
            // we will download this file
            Timber.tag("Orwin");
            Timber.i("find mapping, path set to -> %s", targetPath);
        }
        FileOutputStream fos = null;
        try {
            File targetFile = new File(targetPath);
            File targetTmpFile = new File(targetPath + ".tmp");

            // Creates missing parent directories; the temp file shares the target's directory, so
            // the later rename stays in one directory.
            targetFile.getParentFile().mkdirs();

            Timber.tag("Orwin");
            Timber.i("target file path: %s", targetFile.getAbsolutePath());

            Timber.tag("Orwin");
            Timber.i("temp file path: %s", targetTmpFile.getAbsolutePath());

            fos = new FileOutputStream(targetTmpFile);
            long transferSize = 0;
            byte[] buffer = new byte[1024];

            FileTransferManager.notifyFileStart(path);
            int readBufferTimes = 0;
            do {
                // The buffer is shrunk to the bytes still owed so the last read stops exactly at
                // length.
                long remain = length - transferSize;
                if (remain < buffer.length) {
                    buffer = new byte[(int) remain];
                }

                // Logs once every 20,480 reads, about every 20 MiB with the 1 KiB buffer.
                if (readBufferTimes % (20 * 1024) == 0) {
                    Timber.tag("Transfer");
                    Timber.i("read buffer times:%s", readBufferTimes);
                }
                readBufferTimes += 1;
                int len = inputStream.read(buffer);
                // On early end of stream the temp file is deleted and false returned, so the
                // caller reports an error.
                if (len == -1) {
                    Timber.tag("Transfer");
                    Timber.i("read buffer error");
                    fos.close();
                    targetTmpFile.delete();
                    return false;
                }
                fos.write(buffer, 0, len);
                fos.flush();
                transferSize += len;
                FileTransferManager.notifyFileProgress(path, transferSize, length);
                if (transferSize == length) break;
            } while (true);

            fos.close();
            targetTmpFile.renameTo(targetFile);
            FileTransferManager.notifyFileFinish(path, targetFile.getPath());
            Timber.tag("Transfer");
            Timber.i("receiceSize= %d,local target file length=: %s", length, targetFile.length());
            return true;
        } catch (Exception e) {
            Timber.tag("Orwin");
            Timber.e(e, "Failed in transfer");
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void setRunningStatus(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public boolean getRunningStatus() {
        return isRunning;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public void setDeletedNum(int deletedNum) {
        this.deletedNum = deletedNum;
    }

    /**
     * Reads one frame per iteration until isRunning is cleared, the stream is null or the thread
     * is interrupted. A failed type-byte read or a type outside 1..3 marks the socket closed,
     * sends message 10 and returns at once. Any exception from a handler closes the job and ends
     * the loop.
     */
    @SuppressLint("BinaryOperationInTimber")
    @Override
    public void run() {
        Timber.tag("MessageReceiverThread--nadia");
        Timber.i("MessageReceiverThread  run...%s", isRunning);
        // Set here rather than in the constructor, so a setRunningStatus(false) made before
        // start() is overwritten.
        isRunning = true;

        while (isRunning && inputStream != null && !Thread.currentThread().isInterrupted()) {
            try {
                Timber.i("inputStream....");
                byte type;
                try {
                    Timber.e("inputStream.available()=" + inputStream.available());
                    type = inputStream.readByte();//one byte
                    Timber.e("inputStream.readByte " + type);
                } catch (EOFException e) {
                    Timber.e("EOFException!!!  " + e.getMessage());
                    isCloseSocket = true;
                    isRunning = false;
                    TransferSessionManager.getInstance().setSocketConnected(false);
                    handler.sendEmptyMessage(10);
                    return;
                } catch (Exception e) {
                    Timber.e("Exception!!!  " + e.getMessage());
                    isCloseSocket = true;
                    isRunning = false;
                    TransferSessionManager.getInstance().setSocketConnected(false);
                    handler.sendEmptyMessage(10);
                    return;
                }
                Timber.i("type=" + type);
                if (type <= 0 || type > 3) {
                    isCloseSocket = true;
                    isRunning = false;
                    TransferSessionManager.getInstance().setSocketConnected(false);
                    handler.sendEmptyMessage(10);
                    return;
                }
                List<Byte> list = new ArrayList<>();
                // Every command block is a fixed 1023 bytes, whatever the text length; the loop
                // keeps reading until all are received or the stream ends.
                byte[] bt = new byte[1023];
                int cmdLen = 0, cmdProgress = 0, cmdLength = bt.length;
                while (true) {
                    cmdLen = inputStream.read(bt, 0, bt.length);
                    if (cmdLen == -1) {
                        break;
                    }
                    Timber.tag("MessageReceiverThread");
                    Timber.i("nadia--!!!! cmdLen =" + cmdLen);
                    for (int i = 0; i < cmdLen; i++) {
                        list.add(bt[i]);
                    }
                    cmdProgress += cmdLen;
                    cmdLength -= cmdLen;
                    if (cmdLength <= 0) {
                        break;
                    } else if (cmdLength < bt.length) {
                        bt = new byte[cmdLength];
                    }
                }
                String msg;
                byte[] msgBt = new byte[1023];
                // the message ends at the first zero byte; without one it stays empty
                int msgLength = 0;
                // Copies bytes up to the first zero byte; the terminator is not included, since
                // msgLength is its index.
                for (int i = 0; i < list.size(); i++) {
                    int a = Integer.valueOf(new Byte(list.get(i)).intValue());
                    msgBt[i] = list.get(i);
                    if (a == 0) {
                        msgLength = i;
                        break;
                    }
                }
                // Decoded with the platform default charset.
                msg = new String(msgBt, 0, msgLength);
                Timber.w("\u63a5\u6536\u6d88\u606f msg=" + msg + "\u2014\u2014cmdLen=" + cmdLen + "  cmdLength=" + cmdLength + " cmdProgress=" + cmdProgress);
                // Text without a colon, including the empty message from a block with no zero
                // byte, is skipped and the next frame is read.
                int indx = msg.indexOf(":");
                if (indx == -1) {
                    continue;
                }
                String cmdHead = msg.substring(0, indx);
                String cmdBody = msg.substring(indx + 1);    //args && list
                Timber.i("cmdHead=" + cmdHead + "  cmdBody=" + cmdBody);
                switch (cmdHead) {
                    case "A_SYNC": {
                        // Fields are read by position, not by key: last sync time, max image id,
                        // max video id and payload length; an optional fifth field carries an
                        // identification string.
                        String[] cmds = cmdBody.split("&");
                        long lastSyncTime = Long.parseLong(cmds[0].split("=")[1]);
                        int maxImgId = Integer.parseInt(cmds[1].split("=")[1]);
                        int maxVideoId = Integer.parseInt(cmds[2].split("=")[1]);
                        int dataLen = Integer.parseInt(cmds[3].split("=")[1]);
                        // The JSON payload follows the command block directly and must be consumed
                        // before the next frame is read.
                        String strData = getDataFromGlass(dataLen);
                        sProgress = 0;
                        Timber.i("glass_id=" + glass_id + "  getDataFromGlass -- " + strData);
                        // When an identification arrives before any glass id is known, the id is
                        // resolved first so the update below targets that device's row rather than
                        // id 0.
                        if (cmds.length > 4 && glass_id == 0) {
                            Glasses glasses = glassesDao.getBySNMaybe(mSN).get();
                            String paired = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
                            if (glasses == null) {
                                glasses = glassesDao.getBySNMaybe(paired).get();
                            }
                            if (glasses != null && glasses.getDeviceId() != null) {
                                setGlassId(glasses.getDeviceId());
                            }
                        }
                        Timber.i("glass_id=" + glass_id);
                        if (cmds.length > 4) {
                            String identification = cmds[4];
                            Timber.i("identification=" + identification);
                            Deferred<Integer> single = glassesDao.updateIdentification(identification, glass_id);
                            int updateResult = single.get();
                            Timber.i("insert glass " + identification + "  updateResult=" + updateResult);
                        }
                        // Message 9 follows syncHandler's message 6 and signals that the sync
                        // command has been fully handled.
                        syncHandler(type, lastSyncTime, maxImgId, maxVideoId, strData);
                        handler.sendMessage(Message.obtain(handler, 9));
                        break;
                    }
                    case "A_PULL": {
                        String[] str = cmdBody.split("&");
                        int pullIdFromCmd = Integer.parseInt(str[0].split("=")[1]);
                        String pullType = str[1].split("=")[1];
                        // Fields by position: remote id, pull type ("L" or "M") and payload size
                        // in bytes.
                        long pullSize = Long.parseLong(str[2].split("=")[1]);
                        boolean isSyncMultiOriginal = false;
                        // An "L" pull whose id is in the session's multi-sync list is part of a
                        // batch; it suppresses the per-step progress of message 4 and reports
                        // through message 5 instead.
                        if (pullType.equals("L")) {
                            List<Integer> currentSyncingList = TransferSessionManager.getInstance().getMultiSyncList();
                            isSyncMultiOriginal = currentSyncingList != null && currentSyncingList.contains(pullIdFromCmd);
                        }

                        boolean result;
                        MediaItem onPullItem = TransferSessionManager.getInstance().getOnPullMediaItem();
                        // The payload is read only when it matches the item the session is
                        // currently pulling and has a positive size.
                        if (pullSize > 0 && onPullItem != null && onPullItem.getRemoteId() == pullIdFromCmd) {
                            result = getFileFromGlass(pullSize, pullType, onPullItem, isSyncMultiOriginal);
                        } else {
                            Timber.w("File does not exist !!(pullSize=%s, onPullItem:%s, pullIdFromCmd:%s)", pullSize, onPullItem, pullIdFromCmd);
                            result = false;
                        }
                        Timber.i("getFileFromGlasses [%d] success: %b", pullIdFromCmd, result);
                        GallerySyncHelper.INSTANCE.notifySingleSyncComplete(pullIdFromCmd, result);
                        // Message 7 counts completed "M" pulls; message 5 gives 0 on success and
                        // -1 on failure; a single original pull just clears the transferring flag.
                        if (pullType.equals("M")) {
                            Message message = new Message();
                            message.what = 7;
                            message.arg1 = ++sProgress;
                            handler.sendMessage(message);
                        } else if (isSyncMultiOriginal && pullType.equals("L")) {
                            Message message = new Message();
                            message.what = 5;
                            message.arg1 = result ? 0 : -1;
                            handler.sendMessage(message);
                            Timber.i("Send message: SYNC_MULTI_ORIOGINAL_PROGRESS, arg1=%s", message.arg1);
                        } else {
                            TransferSessionManager.getInstance().setIsTransferring(false);
                        }

                        break;
                    }
                    case "A_MOD":
                        // Only the value of the first key=value field is examined; values other
                        // than "delete" and "favorite" are ignored.
                        String[] str = cmdBody.split("&")[0].split("=");
                        if (str[1].equals("delete")) {
                            Timber.i("delete op !!");
                            deleteProgress++;
                            // The transferring flag is cleared only when the counter equals the
                            // expected total set through setDeletedNum (or setFavNum below).
                            if (deleteProgress == deletedNum) {
                                deleteProgress = 0;
                                TransferSessionManager.getInstance().setIsTransferring(false);
                            }
                        } else if (str[1].equals("favorite")) {
                            Timber.i("favorite op !!");
                            favProgress++;
                            if (favProgress == favNum) {
                                favProgress = 0;
                                TransferSessionManager.getInstance().setIsTransferring(false);
                            }
                        }
                        break;
                    case "A_NEW": {
                        // Increments the counter kept by ShareUtils.
                        int n = ShareUtils.getNewSyncStatus();
                        n++;
                        ShareUtils.setNewSyncStatus(n);
                        break;
                    }
                    case "A_FILE":
                        Timber.tag("Orwin");
                        Timber.i("A_FILE");
                        // Fields by position: remote path, then length in bytes; getFile reads
                        // that many payload bytes from the stream.
                        String[] params = cmdBody.split("&");
                        String path = params[0].split("=")[1];
                        long length = Long.parseLong(params[1].split("=")[1]);
                        Timber.tag("Orwin");
                        Timber.i("path: " + path);
                        Timber.tag("Orwin");
                        Timber.i("size: " + length);

                        // getFile reports start, progress and finish itself, so only the failure
                        // is reported here.
                        if (!getFile(path, length)) {
                            FileTransferManager.notifyFileError(path);
                        }
                        break;
                    // The raw body is handed to the waiting negotiation; the same happens for the
                    // file-list reply below.
                    case "A_negotiate":
                        Timber.d("obtain a_negotiate");
                        FileProtoNegotiate.Companion.notifyResponse(cmdBody);
                        break;
                    case "A_getFileListForId":
                        Timber.d("obtain A_getFileListForId");
                        RequestFileListNego.Companion.notifyResponse(cmdBody);
                        break;
                    default:
                        break;

                }
                Timber.i("isInterrupted =" + Thread.currentThread().isInterrupted()
                        + "  isRunning=" + isRunning + "  inputstream=" + (inputStream == null));
            } catch (Exception e) {
                Timber.e(e);
                closeJob();
                break;
            }
        }
        // Reached when the loop ends through isRunning, a null stream or an interrupt, or after
        // the catch above; closeJob may then run a second time, but it only clears the flag,
        // closes the stream and marks the socket down.
        if (!isCloseSocket) {
            closeJob();
        }
    }

    /**
     * Sets the device id that getFileFromGlass uses in its storage paths and A_SYNC uses for the
     * identification update.
     */
    public void setGlassId(int id) {
        this.glass_id = id;
    }

}
