/*
 * Exposes two methods to JavaScript in a web view: one closes the hosting activity and one opens
 * another screen by name. A name that passes the contains check against the login activity's
 * simple name opens the login screen. If the stored status preference is true, it opens the
 * info-completion screen instead. Apart from that, only the exact class name of the
 * info-completion activity is started, and any other name is ignored.
 */
package app.glasses;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.ActivityUtils;
import app.dialog4.BaseActivity;
import app.prefs.PrefsStore;
import app.text.StringExtensions;

public final class KuGouJsBridge {

    public final BaseActivity activity;

    public KuGouJsBridge(BaseActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void finishActivity() {
        this.activity.finish();
    }

    @JavascriptInterface
    public final void jumpToActivity(@NotNull final String activityName) throws ClassNotFoundException {
        // With the status preference set, the info-completion screen opens and the method returns.
        // Otherwise control falls through to starting the login screen at the end.
        if (StringExtensions.contains("KuGouLoginActivity", false, activityName)) {
            if (PrefsStore.getPrefs().getBoolean("kugou_status", false)) {
                ActivityUtils.startActivity(new Intent(this.activity,
                        (Class) CompleteKuGouInfoActivity.class));
                return;
            }
        } else {
            // Class.forName runs only for the exact info-completion class name; every other name
            // returns without starting anything.
            if (CompleteKuGouInfoActivity.class.getName().equals(activityName)) {
                activity.startActivity(new Intent(this.activity, Class.forName(activityName)));
            }
            return;
        }
        // Reached only from the login branch when the status preference is false or absent.
        ActivityUtils.startActivity(new Intent(this.activity, (Class) KuGouLoginActivity.class));
    }
}
