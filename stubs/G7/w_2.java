// Stand-in for com.blankj.utilcode.util.SPUtils under its minified name (R8): a(name) = getInstance(name),
// b(key, value, isCommit) = put, field a = its SharedPreferences; hands on to the real SPUtils.
package G7;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public final class w_2 {
    public final SharedPreferences a;
    private final SPUtils utils;

    private w_2(String name) {
        this.utils = SPUtils.getInstance(name);
        this.a = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static w_2 a(String name) {
        return new w_2(name);
    }

    public void b(String key, String value, boolean isCommit) {
        utils.put(key, value, isCommit);
    }
}
