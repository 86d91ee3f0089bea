/*
 * Starts navigation on the selected route once confirmed. The activity's selectedRoute is
 * serialised to JSON with Gson and logged. The JSON is pushed through ModulePipeline as a
 * ModuleData from the Map module to the App module under the BLE intent. Only then is
 * OnNaviActivity started, with the start address and the same JSON passed as extras.
 */
package app.map.navigation;

import app.camera.StringHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import com.blankj.utilcode.util.GsonUtils;

import cn.taltenex.mercury.common.pipeline.Intent;
import cn.taltenex.mercury.common.pipeline.Module;
import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.map.OnNaviActivity;
import cn.taltenex.mercury.map.here.HereMapActivity;

/**
 * 启动导航的监听器
 */

public final class StartNaviAction extends Lambda implements Function0 {
    public final HereMapActivity activity;

    public StartNaviAction(HereMapActivity hereMapActivity) {
        super(0);
        this.activity = hereMapActivity;
    }

    @Override
    public final Object invoke() {
        HereMapActivity app = this.activity;
        String json = GsonUtils.toJson(app.selectedRoute);
        Timber.d(StringHelper.concat("json  route=", json));
        ModulePipeline pipeline = ModulePipeline.INSTANCE;
        Module.Map sender = Module.Map.INSTANCE;
        Module.App receiver = Module.App.INSTANCE;
        Intent.BLE topic = Intent.BLE.INSTANCE;
        // json must be non-null here, or checkNotNull throws before anything is pushed or started.
        Intrinsics.checkNotNull(json);
        Payload payload = new Payload(json, null);
        pipeline.push(new ModuleData(sender, receiver, topic, payload));
        // The pipeline push happens before the navigation screen is launched.
        android.content.Intent intent = new android.content.Intent(app, OnNaviActivity.class);
        intent.putExtra("address", app.startAddress);
        intent.putExtra("route", json);
        app.startActivity(intent);
        return Unit.INSTANCE;
    }
}
