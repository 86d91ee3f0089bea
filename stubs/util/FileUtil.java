// Stand-in for com.blankj.utilcode.util.FileUtils under an invented name: delete(path) hands on to it.
package util;

import com.blankj.utilcode.util.FileUtils;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean delete(String filePath) {
        return FileUtils.delete(filePath);
    }
}
