/*
 * Does file-system work: copying a bundled asset into a directory, deleting a file or a directory
 * with its direct contents, and checking or building paths. Directory and file name are joined
 * with Kotlin's File.resolve, and failures come back as boolean results rather than exceptions.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.io.FilesKt;

import timber.log.Timber;

public final class FileOperate implements FileOperateInterface {
    public static final int $stable = 0;

    @Override
    public boolean copyAssetFileToDir(String fileName, String fileDir) {
        File dstFile = FilesKt.resolve(new File(fileDir),fileName);
        // Both streams are closed by try-with-resources; an existing target is overwritten, and a
        // missing fileDir makes FileOutputStream throw, which returns false.
        try (InputStream inputStream  = Utils.getApp().getAssets().open(fileName);
             FileOutputStream outputStream = new FileOutputStream(dstFile)) {
            // 创建一个字节数组来存储数据
            byte[] buffer = new byte[1024];
            int bytesRead;
            // 读取数据并写入到目标文件
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 文件复制完成
        return true;
    }



    @Override
    public boolean deleteFileOrFileDir(String dirOrFile) {
        Timber.i("deleteFileOrFileDir:"+dirOrFile);
        File file = new File(dirOrFile);
        if (file.exists()) {
            // Only direct children are deleted and their results are ignored; a non-empty
            // subdirectory remains, so the final directory delete then fails and false is
            // returned.
            if (file.isDirectory()) {
                // 删除目录中的文件
                File[] files = file.listFiles();
                if(files!= null){
                    for (File f : files) {
                        f.delete();
                    }
                }

                // The leftover entries are listed only to log what the child deletion did not
                // remove.
                File[] remainingFiles = file.listFiles();
                Collection<String> remainingNames;
                if (remainingFiles != null) {
                    remainingNames = new ArrayList<>(remainingFiles.length);
                    for (File f : remainingFiles) {
                        remainingNames.add(f.getName());
                    }
                } else {
                    remainingNames = null;
                }
                Timber.i("deleteFile after:"+remainingNames);

                // 删除目录
                boolean result = file.delete();
                Timber.i("deleteDir result:"+result);
                return result;
            } else {
                // 直接删除文件
                return file.delete();
            }
        }


        // A path that does not exist counts as already deleted.
        return true;
    }

    @Override
    public boolean existFile(String fileName, String fileDir) {
        File dstFile = FilesKt.resolve(new File(fileDir),fileName);
        return dstFile.exists();
    }

    @Override
    public File getFile(String subdir) {
        return new File(subdir);
    }

    @Override
    public String resolve(String fileName, String fileDir) {
        // Kotlin's resolve returns fileName itself when it is absolute, otherwise fileDir joined
        // with fileName.
        File dstFile = FilesKt.resolve(new File(fileDir),fileName);
        return dstFile.getPath();
    }

}
