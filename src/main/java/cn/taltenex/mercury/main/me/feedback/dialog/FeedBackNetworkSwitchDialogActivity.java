/*
 * Shows the network-switch dialog as Compose content and feeds it optional tips from the launching
 * intent. WifiSetupViewModel is resolved lazily through three DialogViewModelProducer instances.
 * Scanning on it is switched on in onStart and off in onStop, and onStop also pushes a "stop"
 * NetConfigResponse through BleResponsePipeline. Tips are placed in the state held by tipsHolder
 * before setContent, so they are in place when the screen is first composed.
 */
package cn.taltenex.mercury.main.me.feedback.dialog;

import androidx.lifecycle.ViewModelLazy;

import F0.ComposableLambda;

import compose.MutableState2;

import app.ui.input.CodecViewHolder;

import activity.ActivityUtils;

import text.StringExtensions;

import app.dialog4.BaseActivity;

import content.ComposeHelper;

import networkui.DialogViewModelProducer;
import app.feedback.ui.NetworkSwitchScreen;
import networkui.NetworkSwitchTips;
import networkui.WifiDialogType;

import wifi.ui.WifiSetupViewModel;

import android.content.Intent;
import android.os.Bundle;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.NetConfigResponse;

import kotlin.jvm.internal.Reflection;

public final class FeedBackNetworkSwitchDialogActivity extends BaseActivity {
    public static final int DEFAULT_TYPE;
    // R8's class-initialisation trigger, read by the callbacks before they use the activity.
    public static int $r8$clinit;
    public final ViewModelLazy viewModel;
    /**
     * Its first slot is the MutableState2 that holds the NetworkSwitchTips, if any.
     */
    public final CodecViewHolder tipsHolder;

    public FeedBackNetworkSwitchDialogActivity() {
        super();
        DialogViewModelProducer provider = new DialogViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WifiSetupViewModel.class), new DialogViewModelProducer(this, 1), provider, new DialogViewModelProducer(this, 2));
        this.tipsHolder = new CodecViewHolder(11);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.setup(this);
        Intent intent = getIntent();
        CodecViewHolder controller = this.tipsHolder;
        controller.getClass();
        // Only the hotspot dialog type carries tips to show.
        if (intent != null && intent.getIntExtra("wifiDialogType", -1) == WifiDialogType.HOTSPOT.getValue()) {
            String tips = intent.getStringExtra("tips");
            // A missing "highlightKey" array becomes an empty array, so the tips object never
            // holds null keys.
            String[] highlightKeys = intent.getStringArrayExtra("highlightKey");
            // Missing or blank tips leave the state untouched, even for the hotspot type.
            if (tips != null && !StringExtensions.isBlank(tips)) {
                NetworkSwitchTips networkSwitchTips = new NetworkSwitchTips(tips, highlightKeys != null ? highlightKeys : new String[0]);
                ((MutableState2) controller.first).setValue(networkSwitchTips);
            }
        }
        ComposeHelper.setContent(this, new ComposableLambda(new NetworkSwitchScreen(this, 1), -2058673820, true));
    }

    public final WifiSetupViewModel getViewModel() {
        // Every call goes through the lazy holder, and the view model is created on the first one.
        return (WifiSetupViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Scanning stays on only between onStart and onStop.
        getViewModel().setScanEnabled(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getViewModel().setScanEnabled(false);
        // Pushed after scanning is disabled on every stop, including a stop that is followed by a
        // restart.
        BleResponsePipeline.INSTANCE.push(new NetConfigResponse(new Payload("stop", null, 2, null)));
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
