// Stand-in for com.blankj.utilcode.util.FileUtils under an invented name: deleteFile(file) hands on to its
// delete(file), which removes a file or a folder with its contents.
package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteFile(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }
}
