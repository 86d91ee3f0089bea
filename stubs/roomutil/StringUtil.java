// Stand-in for androidx.room.util.StringUtil under an invented name: hands on to the real one.
package roomutil;

public final class StringUtil {
    public static void appendPlaceholders(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
