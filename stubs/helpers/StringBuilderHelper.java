// R8 outline with no library counterpart, under the name the code uses: the list element n places from the end.
package helpers;

import java.util.List;

public class StringBuilderHelper {
    public static Object getFromEnd(int n, List<?> list) { return list.get(list.size() - n); }
}
