/*
 * Checked-change listener whose kind decides the effect. Kind 0 sends the new DJ switch state as a
 * JSON set request through the shared response pipeline. Any other kind passes the state to the
 * analytics manager as the user's authorization.
 */
package app.kugou;

import app.mars.glasses.StreamMusicFlows;

import kotlin.Lazy;

import com.blankj.utilcode.util.GsonUtils;

import android.widget.CompoundButton;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsSetTalteNexDJResponse;
import cn.taltenex.mercury.main.mars.SwitchTaltenexDJ;
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity;

import com.taltenex.analytics.AnalyticsManager;

import analytics3.AnalyticsReporter;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public SwitchChangeListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                Lazy lazy = StreamMusicFlows.clientLazy;
                // Each toggle pushes one payload tagged "set" that wraps the Gson JSON form of a
                // switch object built from the new checked state.
                BleResponsePipeline.INSTANCE.push(new MarsSetTalteNexDJResponse(new Payload("set", GsonUtils.toJson(new SwitchTaltenexDJ(z)))));
                break;
            default:
                int loadMarker = RallaVanActivity.DEFAULT_VALUE;
                if (z) {
                    AnalyticsReporter analyticsReporter = AnalyticsReporter.INSTANCE;
                    AnalyticsManager analyticsManager = AnalyticsReporter.analyticsManager;
                    // The reporter's manager must be initialised before the switch is toggled;
                    // otherwise the Kotlin uninitialized-property exception is thrown.
                    if (analyticsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                        throw null;
                    }
                    // Both branches pass the checked state straight through: true grants the
                    // authorization and false withdraws it.
                    analyticsManager.setUserAuthorized(true);
                    return;
                }
                AnalyticsReporter analyticsReporter2 = AnalyticsReporter.INSTANCE;
                AnalyticsManager analyticsManager2 = AnalyticsReporter.analyticsManager;
                if (analyticsManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
                analyticsManager2.setUserAuthorized(false);
                return;
        }
    }
}
