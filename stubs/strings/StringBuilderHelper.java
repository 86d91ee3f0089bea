// Stand-in for R8 string-building outlines under an invented name: create is Room's StringUtil.newStringBuilder
// with the first part of the SQL appended (hands on to the real one); appendPrefix is prefix + value.
package strings;

import androidx.room.util.StringUtil;

public final class StringBuilderHelper {
    public static StringBuilder create(String start) {
        return StringUtil.newStringBuilder().append(start);
    }

    public static String appendPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
