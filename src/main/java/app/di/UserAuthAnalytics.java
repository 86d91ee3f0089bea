/*
 * Sends the analytics authorization flag from AnalyticsReporter into the BLE response pipeline as
 * an auth payload.
 */
package app.di;

import analytics3.AnalyticsReporter;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AnalyticsResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;

import com.taltenex.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class UserAuthAnalytics {

    // Pushes the user's analytics authorization flag to the BLE response pipeline.
    public static void reportUserAuthorized() {
        BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
        AnalyticsManager analyticsManager = AnalyticsReporter.analyticsManager;
        // Throws if AnalyticsReporter has no analyticsManager yet, so callers need the reporter
        // set up first.
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        String string = String.valueOf(analyticsManager.getUserAuthorized());
        // The flag travels as its String.valueOf text under the key auth.
        Payload payload = new Payload("auth", string);
        bleResponsePipeline.push(new AnalyticsResponse(payload));
    }
}
