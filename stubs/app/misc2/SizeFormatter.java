// Stand-in for AndroidUtilCode's ConvertUtils.byte2FitMemorySize under an invented name: hands on to the real library
// (a byte count as the fitting unit, one decimal).
package app.misc2;

public final class SizeFormatter {
    public static String format(long bytes) {
        return com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bytes, 1);
    }
}
