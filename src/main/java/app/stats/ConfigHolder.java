package app.stats;

import android.text.TextUtils;

import com.amap.api.col._3nl.x4_2;

public abstract class ConfigHolder {
    public static final x4_2 config;

    static {
        x4_2 holder = new x4_2(1);
        holder.b = new ConfigState();
        // The literal contains letters, so the tag is always "HttpsDecisionUtil".
        SdkUtil.setTag(TextUtils.isDigitsOnly("HttpsDecisionUtil") ? "SPUtil" : "HttpsDecisionUtil");
        config = holder;
    }
}
