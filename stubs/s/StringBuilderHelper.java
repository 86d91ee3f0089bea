// R8 outline in androidx.appcompat.widget's minified package: the list element at an index.
package s;

import java.util.List;

public class StringBuilderHelper {
    public static Object listItem(int index, List<?> list) { return list.get(index); }
}
