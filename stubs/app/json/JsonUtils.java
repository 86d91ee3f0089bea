// Stand-in for AndroidUtilCode GsonUtils under an invented name: hands on to the real library.
package app.json;

import android.app.Application;
import com.blankj.utilcode.util.*;
import com.google.gson.Gson;

public final class JsonUtils {
    public static Gson get() { return GsonUtils.getGson(); }
    public static <T> T fromJson(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
    public static <T> T fromJson(String json, java.lang.reflect.Type type) { return GsonUtils.fromJson(json, type); }
    public static String encode(Object object) { return GsonUtils.toJson(object); }
    public static String toJson(Object object) { return GsonUtils.toJson(object); }
}
