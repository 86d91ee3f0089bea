/*
 * Shares note files with other apps and saves images into the device gallery. Sharing wraps a file
 * in a FileProvider uri under the package's .gallery.fileprovider authority. It grants read access
 * to each activity that can take the send intent, then opens a chooser, and falls back to the bare
 * intent if the chooser fails to start. Audio notes are first copied into an external-cache folder
 * under their display name, and the copy is shared once the copy callback reports success. Gallery
 * saves insert a pending MediaStore image, write a JPEG, clear the pending flag and then write the
 * EXIF orientation read from the source file.
 */
package cn.taltenex.mercury.notes.ui.util;

import app.camera.StringHelper;

import com.blankj.utilcode.util.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.ui.NoteExportActivity;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import zf.d_2;

public class NotesShareUtil {
    private static final String TAG = NotesShareUtil.class.getSimpleName();
    /**
     * Must match a FileProvider authority declared by the app, or FileProvider.getUriForFile
     * throws on every share.
     */
    private static final String AUTHORITY_FILE_PROVIDER =
            Utils.getApp().getPackageName() + ".gallery.fileprovider";

    /**
     * Shares only a path that exists as a regular file; a missing path or a directory does
     * nothing. The MIME type comes from the path's suffix, so a path ending in .zip is sent as
     * application/zip.
     */
    public static void shareFile(Context context, String filePath) {
        d_2.a.f("try to shareFile: %s", new Object[]{filePath});
        File shareFile = new File(filePath);
        if (shareFile.exists() && shareFile.isFile()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType(getMimeType(filePath));
            //读取Uri权限
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri imageContentUri = FileProvider.getUriForFile(context, AUTHORITY_FILE_PROVIDER, shareFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageContentUri);
            // Gives read access on the uri to each app that resolves the intent, in addition to
            // the read flag set above.
            grantPermission(context, shareIntent, imageContentUri);

            try {
                // If the chooser cannot be started, the plain send intent is tried instead; an
                // exception from that second start is not caught here.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.notes_share_via)));
            } catch (Exception e) {
                context.startActivity(shareIntent);
                e.printStackTrace();
            }
        }
    }


    /**
     * Shares a note's audio under its display name rather than its stored file name, by copying it
     * first. For audioPath .../notes/123/rec.mp3 and displayName Meeting, the copy goes to
     * <externalCache>/share/notes/123/Meeting.mp3.
     */
    public static void shareFile(Context context, LocalNoteItem localNoteItem) {
        d_2.a.f("try to shareFile: %s", new Object[]{localNoteItem.audioPath});
        File shareFile = new File(localNoteItem.audioPath);
        if (shareFile.exists() && shareFile.isFile()) {

            // The folder repeats the audio file's grandparent and parent folder names, so notes
            // stored in different folders get separate share folders.
            File file = new File(MyApplication.instance.getExternalCacheDir() + File.separator + "share" + File.separator + Objects.requireNonNull(shareFile.getParentFile()).getParentFile().getName() + File.separator + shareFile.getParentFile().getName());
            d_2.a.f("try to shareFile  dir : %s", new Object[]{file.getAbsolutePath()});
            if (!file.exists()) {
                try {
                    boolean mkdirs = file.mkdirs();
                    // If the folder cannot be made, the method returns and nothing is shared.
                    if (!mkdirs) {
                        d_2.a.f("try to shareFile create file failed: %s", new Object[]{file.getAbsolutePath()});
                        return;
                    }
                } catch (Exception exception) {
                    d_2.a.f("try to shareFile create file failed: %s", new Object[]{file.getAbsolutePath()});
                    return;
                }
            }
            // The extension is the text after the last dot; a name with no dot gives lastIndexOf
            // -1, so substring keeps the whole name, e.g. rec becomes Meeting.rec.
            String filePath = file.getAbsolutePath() + File.separator + localNoteItem.metaData.displayName + "." + shareFile.getName().substring(shareFile.getName().lastIndexOf(".") + 1);

            File dstFile = new File(filePath);

            // An older copy with the same name is removed so the copy writes fresh data; if it
            // cannot be removed, the share stops here.
            if (dstFile.exists() && dstFile.isFile()) {
                boolean delete = dstFile.delete();
                if (!delete) {
                    d_2.a.f("try to shareFile delete failed: %s", new Object[]{dstFile.getAbsolutePath()});
                    return;
                }

            }

            if (!dstFile.exists()) {
                cn.taltenex.mercury.record.util.FilesUtil filesUtil = cn.taltenex.mercury.record.util.FilesUtil.INSTANCE;
                // The callback passes the copy result on as copySuccess, and shareCopiedFile only
                // shares when it is true.
                filesUtil.copyFiles(shareFile, dstFile,
                        copySuccess -> shareCopiedFile(dstFile, context, localNoteItem, copySuccess));
            }
        }
    }

    /**
     * Entry point used by the copy callback; it forwards all four arguments unchanged.
     */
    public static void shareCopiedFile(File copiedFile, Context context, LocalNoteItem localNoteItemi, boolean copysuccess) {
        doShareCopiedFile(copiedFile, context, localNoteItemi, copysuccess);
    }

    /**
     * Same send-intent steps as shareFile(Context, String), applied to the cache copy; on a failed
     * copy only the original audioPath is reported.
     */
    private static void doShareCopiedFile(File copiedFile, Context context, LocalNoteItem localNoteItemi, boolean copysuccess) {
        if (copysuccess) {
            d_2.a.f("try to shareFile: %s", new Object[]{copiedFile.getAbsolutePath()});

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType(getMimeType(copiedFile.getAbsolutePath()));
            //读取Uri权限
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri imageContentUri = FileProvider.getUriForFile(context, AUTHORITY_FILE_PROVIDER, copiedFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageContentUri);
            grantPermission(context, shareIntent, imageContentUri);

            try {
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.notes_share_via)));
            } catch (Exception e) {
                context.startActivity(shareIntent);
                d_2.a.f("try to startActivity failed: %s", new Object[]{localNoteItemi.audioPath});
                e.printStackTrace();
            }
        } else {
            d_2.a.f("try to shareFile failed: %s", new Object[]{localNoteItemi.audioPath});
        }
    }

    /**
     * Returns false at once for a null bitmap, which is what saveImageToAlbum passes when
     * BitmapFactory cannot decode the file.
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap, int oriInfo) {
        if (bitmap == null) {
            return false;
        }

        String oriString = StringHelper.concatIntString(oriInfo, "");

        return saveBitmapToAlbumAfterQ(context, bitmap, oriString);
    }

    /**
     * Order matters: the row is inserted as pending, the JPEG is written at quality 90, the
     * pending flag is cleared with an update, and then the EXIF orientation is written through
     * saveOrientation. Any exception in these steps deletes the inserted row and returns false; a
     * null insert result returns false with nothing to delete.
     */
    private static boolean saveBitmapToAlbumAfterQ(Context context, Bitmap bitmap, String oriString) {

        OutputStream os = null;

        // Uses the external image collection when external storage is mounted, otherwise the
        // internal one.
        Uri imageUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        ContentValues cv = getImageContentValues(context);

        Uri insert = context.getContentResolver().insert(imageUri, cv);
        if (insert == null) {
            return false;
        }

        try {

            os = context.getContentResolver().openOutputStream(insert);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            // The values are cleared so the update changes only IS_PENDING and does not rewrite
            // the name, path or dates.
            cv.clear();
            cv.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            context.getContentResolver().update(insert, cv, null, null);

            saveOrientation(context, insert, oriString);

            return true;
        } catch (Exception e) {
            // Clean up on failure
            context.getContentResolver().delete(insert, null, null);
            d_2.a.d(e, "Failed to save to album", new Object[0]);
            return false;
        } finally {
            // The stream is closed on every path; a close failure is reported but does not change
            // the result already returned.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    d_2.a.d(e, "Failed to save to album", new Object[0]);
                }
            }
        }
    }

    /**
     * Decodes the file and reads its EXIF orientation, then saves through saveBitmapToAlbum; any
     * exception along the way returns false.
     */
    @SuppressLint("LogNotTimber")
    public static boolean saveImageToAlbum(Context context, String imageFile) {
        Log.d(TAG, "saveImgToAlbum() imageFile = [" + imageFile + "]");

        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile);
            int oriInfo = getOriInfo(imageFile);
            return saveBitmapToAlbum(context, bitmap, oriInfo);
        } catch (Exception e) {
            Log.e(TAG, "Failed to save to album", e);
            return false;
        }
    }

    /**
     * Metadata for a new gallery image: named after the current time in milliseconds plus .jpg,
     * placed under DCIM/<package name>, and marked IS_PENDING 1 so it stays hidden until
     * saveBitmapToAlbumAfterQ sets it to 0.
     */
    public static ContentValues getImageContentValues(Context paramContext) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        localContentValues.put("mime_type", "image/jpeg");

        localContentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + paramContext.getPackageName());
        localContentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        localContentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        localContentValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
        localContentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        return localContentValues;
    }


    private static String getMimeType(String paramString) {
        if (paramString.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (paramString.endsWith(".jpg") || paramString.endsWith(".jpeg")) {
            return "image/*";
        } else if (paramString.endsWith(".zip")) {
            return "application/zip";
        } else if (paramString.endsWith(".doc")) {
            return "application/msword";
        } else if (paramString.endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        } else {
            return "";
        }
    }

    /**
     * Returns the EXIF Orientation value, or 1 when the tag is absent or the file cannot be read.
     */
    private static int getOriInfo(String paramString) {
        try {
            ExifInterface localExifInterface = new ExifInterface(paramString);
            return localExifInterface.getAttributeInt("Orientation", 1);
        } catch (IOException localIOException) {
        }
        return 1;
    }

    /**
     * Called before each chooser start in both share paths.
     */
    private static void grantPermission(Context context, Intent paramIntent, Uri paramUri) {
        PackageManager localPackageManager = context.getPackageManager();
        // Grants read on the URI to every package whose activity resolves this intent.
        List localList = localPackageManager.queryIntentActivities(paramIntent, 65536);
        Iterator localIterator = localList.iterator();
        while (true) {
            if (!localIterator.hasNext()) {
                break;
            }

            ResolveInfo localResolveInfo = (ResolveInfo) localIterator.next();
            String str = localResolveInfo.activityInfo.packageName;
            context.grantUriPermission(str, paramUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * Opens the stored image read-write and sets its Orientation tag. On a failure after opening,
     * the descriptor is closed, any close error is attached as suppressed, and the error is
     * rethrown. An IOException ends up reported by the outer catch here, while other exceptions
     * reach saveBitmapToAlbumAfterQ, which deletes the image.
     */
    private static void saveOrientation(Context paramContext, Uri insertImageUri, String oriString) {
        try {

            ParcelFileDescriptor localParcelFileDescriptor = paramContext.getContentResolver()
                        .openFileDescriptor(insertImageUri, "rw");

            try {
                ExifInterface localExifInterface = new ExifInterface(
                            localParcelFileDescriptor.getFileDescriptor());
                localExifInterface.setAttribute("Orientation", oriString);
                localExifInterface.saveAttributes();
            } catch (Throwable throwable) {
                if (localParcelFileDescriptor != null) {
                    try {
                        localParcelFileDescriptor.close();
                    } catch (Throwable throwable1) {
                        throwable.addSuppressed(throwable1);
                    }
                }
                throw throwable;
            }

            // Closed here on success; the catch block above closes it only on failure.
            localParcelFileDescriptor.close();
        } catch (IOException ioException) {
            d_2.a.d(ioException, "Failed to write Exif", new Object[0]);
        }
    }

    /**
     * Notes with subtitles open NoteExportActivity with the item under the key item; notes without
     * subtitles share only their audio. If the export screen cannot be started, the error is
     * printed and nothing else is shared.
     */
    public static void shareNote(Activity context, LocalNoteItem localNoteItem) {
        if (localNoteItem.hasSubtitle()) {
            Intent intent = new Intent(context, NoteExportActivity.class);
            intent.putExtra("item",localNoteItem);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NotesShareUtil.shareFile(context,localNoteItem);//直接分享音频
        }
    }
}
