// Stand-in for androidx.room.util.StringUtil.newStringBuilder under an invented name (R8 outline that also
// appends the first part of the SQL): hands on to the real one.
package strings;

import androidx.room.util.StringUtil;

public final class StringBuilderHelper {
    public static StringBuilder create(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
