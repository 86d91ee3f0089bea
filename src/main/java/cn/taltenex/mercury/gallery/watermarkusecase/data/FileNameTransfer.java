/*
 * Pure string helpers that split or rewrite '/'-separated paths to derive file names and
 * directories.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

public final class FileNameTransfer implements FileNameTransferInterface{
    public static final int $stable = 0;

    /**
     * Replaces everything after the last dot, so ("/a/b.mp4", "ts") gives "/a/b.ts"; with no dot
     * in the file name the extension is appended.
     */
    @Override
    public String changeFileFormat(String filePath, String changedFormat) {
        int header = filePath.lastIndexOf(".");
        // A dot before the last slash belongs to a directory, so "/a.b/c" becomes "/a.b/c.ts"
        // instead of cutting the directory name.
        if(header == -1 || header < filePath.lastIndexOf("/")){
            return filePath + "." + changedFormat;
        }
        return filePath.substring(0, header) + "." + changedFormat;
    }

    @Override
    public String concatPrefixToFileName(String filePath, String prefix) {
        // Only the file name gets the prefix, e.g. ("/a/b.mp4", "wm_") gives "/a/wm_b.mp4".
        int header = filePath.lastIndexOf("/");
        if(header == -1){
            return prefix+filePath;
        }
        String subdir1 = filePath.substring(0, header + 1);
        String fileName = filePath.substring(header + 1);
        return subdir1 + prefix + fileName;
    }

    @Override
    public String getFileDir(String filePath) {
        // The directory keeps its trailing slash, so "/a/b.mp4" gives "/a/"; a path without a
        // slash comes back unchanged, not empty.
        int header = filePath.lastIndexOf("/");
        if(header == -1){
            return filePath;
        }
        String subdir1 = filePath.substring(0, header + 1);
        return subdir1;
    }

    @Override
    public String getFileName(String filePath) {
        int header = filePath.lastIndexOf("/");
        if(header == -1){
            return filePath;
        }
        String fileName = filePath.substring(header + 1);
        return fileName;
    }
}
