// Stand-in for AndroidUtilCode GsonUtils under an invented name: hands on to the real library.
package common;

import com.blankj.utilcode.util.*;
import com.google.gson.Gson;

public final class JsonUtils {
    public static String toJson(Object object) { return GsonUtils.toJson(object); }
    public static Gson getInstance() { return GsonUtils.getGson(); }
}
