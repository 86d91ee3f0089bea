// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.content;

import com.blankj.utilcode.util.*;

public final class AppContext {
    public static void copyText(CharSequence text) { ClipboardUtils.copyText(text); }
}
