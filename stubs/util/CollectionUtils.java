// Stand-in for AndroidUtilCode CollectionUtils under an invented name: hands on to the real library.
package util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String summarize(Collection<?> collection) {
        return com.blankj.utilcode.util.CollectionUtils.toString(collection);
    }
}
