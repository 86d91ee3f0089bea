/*
 * Copies a string to the system clipboard as plain-text clip data, replacing the previous primary
 * clip.
 */
package cn.taltenex.mercury.notes.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    // 将文本复制到剪贴板
    public static void shareText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description, while the pasted content is the text alone.
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
    }

}
