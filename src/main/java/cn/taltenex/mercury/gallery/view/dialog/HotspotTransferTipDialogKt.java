/*
 * Looks up a string resource through the application context. It returns an empty string when no
 * application context is available, so callers can format and search the result without null
 * checks.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.jetbrains.annotations.NotNull;

public final class HotspotTransferTipDialogKt {
    @NotNull
    public static final String idToString(int rid) {
        Context context = Utils.getApp();
        String str = context != null ? context.getString(rid) : null;
        return str == null ? "" : str;
    }
}
