/*
 * File operations behind an interface so callers can use FileOperate or substitute another
 * implementation.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import java.io.File;

public interface FileOperateInterface {

     public boolean copyAssetFileToDir(String fileName, String fileDir);

    public boolean deleteFileOrFileDir(String dirOrFile);

    public boolean existFile(String fileName, String fileDir);

    public File getFile(String subDir);

    public String resolve(String fileName, String fileDir);
}
