package cn.taltenex.mercury.notes.ui.select;

import android.content.Context;

/** Size conversions for text layout. */
public class TextLayoutUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
