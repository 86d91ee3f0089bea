// Stand-in for com.blankj.utilcode.util.LogUtils under an invented name: e(contents) hands on to LogUtils.e.
package app.util;

public final class PrintMessage {
    private PrintMessage() {}

    public static void e(Object[] contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }
}
