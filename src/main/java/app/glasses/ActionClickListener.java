/*
 * Dispatches a view click to one of fourteen numbered cases or a default, chosen by the index
 * given at construction. Cases post the shared EmptyHolder event on the default EventBus, open
 * activities or a help web page, call the WebViewActivity shared options or the debug commands, or
 * toggle an expandable text view. onClick only forwards to handleClick, so one class can serve
 * many buttons, each built with its own index.
 */
package app.glasses;

import android.view.View;

import app.connectivity3.EmptyHolder;
import com.blankj.utilcode.util.ActivityUtils;
import app.misc2.BundleUtils;

import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.me.CheckUpdateActivity;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity;
import cn.taltenex.mercury.widget.ExpandableTextView;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.StringUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in handleClick; 0 to 13 have their own cases, and any other value,
     * negative ones included, opens the memo list.
     */
    public final int index;

    public ActionClickListener(int index) {
        this.index = index;
    }

    private final void handleClick(View view) {
        EmptyHolder event = EmptyHolder.INSTANCE;
        // Cases 0, 1 and 2 post the very same singleton, so a subscriber cannot tell which of
        // those three clicks happened; case 3 does nothing at all.
        switch (index) {
            case 0: EventBus.getDefault().post(event); break;
            case 1: EventBus.getDefault().post(event); break;
            case 2: EventBus.getDefault().post(event); break;
            case 3: break;
            // the static field reads below are only done for class initialization
            case 4: { int marker = ZalvalixEditActivity.initMarker; break; }
            case 5: {
                int marker = ZalvalixHistoryListActivity.initMarker;
                String s = StringUtils.getString(R.string.prompter_help_title, null);
                // Throws if the string lookup gave null, before any activity is started.
                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                // The page address, the localized help title and cache set to false travel as
                // extras in one bundle to WebActivity.
                ActivityUtils.startActivity(BundleUtils.bundleOf(new Pair[] {new Pair("url", "https://docs.example/xr-richtex/?parentTag=x3_prompt&tag=support"), new Pair("title", s), new Pair("cache", Boolean.FALSE)}), WebActivity.class);
                break;
            }
            case 6: { int marker = CheckUpdateActivity.INITIAL_INDEX; WebViewActivity.sharedOptions.showUserAgreement(); break; }
            case 7: { int marker = CheckUpdateActivity.INITIAL_INDEX; WebViewActivity.sharedOptions.showPrivacyPolicy(); break; }
            case 8: { int marker = CheckUpdateActivity.INITIAL_INDEX; WebViewActivity.sharedOptions.showThirdPartyInfo(); break; }
            case 9: { int marker = CheckUpdateActivity.INITIAL_INDEX; WebViewActivity.sharedOptions.showPersonalInfo(); break; }
            case 10: { int marker = CheckUpdateActivity.INITIAL_INDEX; WebViewActivity.sharedOptions.showPermissionGrant(); break; }
            case 11: { int marker = CheckUpdateActivity.INITIAL_INDEX; GlassesDebugCommands.INSTANCE.disableWirelessAdb(); break; }
            // Only this case uses the clicked view; it is handed to ExpandableTextView so that
            // exact widget is toggled.
            case 12: ExpandableTextView.onToggleClick(view); break;
            case 13: ActivityUtils.startActivity(ChatLogActivity.class); break;
            default: ActivityUtils.startActivity(MemoListActivity.class); break;
        }
    }

    /**
     * View clicks arrive on the main thread, so every branch, including the activity starts, runs
     * there.
     */
    @Override
    public final void onClick(View view) { handleClick(view); }
}
