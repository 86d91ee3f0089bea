// Stand-in for com.blankj.utilcode.util.LogUtils under its minified name (R8): hands on to the
// real class; b = eTag (tag first), e = e.
package G7;

import com.blankj.utilcode.util.LogUtils;

public final class h_2 {
    private h_2() {}

    public static void b(String tag, Object... contents) { LogUtils.eTag(tag, contents); }
    public static void e(Object... contents) { LogUtils.e(contents); }
}
