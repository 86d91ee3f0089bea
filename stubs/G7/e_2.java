// Stand-in for com.blankj.utilcode.util.GsonUtils under its minified name (R8): hands on to the real class.
package G7;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

public final class e_2 {
    private e_2() {}

    public static Gson b() { return GsonUtils.getGson(); }
    public static <T> T a(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
}
