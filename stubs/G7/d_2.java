// Stand-in for AndroidUtilCode's FileUtils (com.blankj.utilcode.util) under its minified name (R8):
// d(file) = FileUtils.getSize(file), handed on to the real library.
package G7;

import com.blankj.utilcode.util.FileUtils;
import java.io.File;

public final class d_2 {
    private d_2() {
    }

    public static String d(File file) {
        return FileUtils.getSize(file);
    }
}
