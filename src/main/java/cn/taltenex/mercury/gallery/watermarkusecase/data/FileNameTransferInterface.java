/*
 * Path-string operations behind an interface so callers can use FileNameTransfer or another
 * implementation.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

public interface FileNameTransferInterface {
    public String changeFileFormat(String filePath, String changedFormat);
    public String concatPrefixToFileName(String filePath, String subName);
    public String getFileDir(String filePath);
    public String getFileName(String filePath);
}
