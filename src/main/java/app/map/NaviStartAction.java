/*
 * Starts navigation for its AMapActivity. It serializes the activity's current route to JSON,
 * pushes that JSON into the module pipeline as data sent from the Map module to the App module
 * under the BLE intent, then opens OnNaviActivity. The route and start name travel to that screen
 * as extras. It returns Unit.
 */
package app.map;

import cn.taltenex.mercury.common.pipeline.Intent;
import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.map.OnNaviActivity;
import cn.taltenex.mercury.map.ali.AMapActivity;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NaviStartAction extends Lambda implements Function0 {
    public final AMapActivity this$0;

    public NaviStartAction(AMapActivity aMapActivity) {
        super(0);
        this.this$0 = aMapActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AMapActivity aMapActivity = this.this$0;
        // The route is serialized once, and this one string feeds both the pipeline payload and
        // the route extra, so the two always carry identical text.
        String routeJson = GsonUtils.toJson(aMapActivity.route);
        ModulePipeline modulePipeline = ModulePipeline.INSTANCE;
        cn.taltenex.mercury.common.pipeline.Module.Map map = cn.taltenex.mercury.common.pipeline.Module.Map.INSTANCE;
        cn.taltenex.mercury.common.pipeline.Module.App app = cn.taltenex.mercury.common.pipeline.Module.App.INSTANCE;
        Intent.BLE ble = Intent.BLE.INSTANCE;
        Intrinsics.checkNotNull(routeJson);
        // The push happens before startActivity, so the pipeline receives the route even when the
        // screen launch comes afterwards.
        modulePipeline.push(new ModuleData(map, app, ble, new Payload(routeJson, null, 2, null)));
        // The extras are keyed "address", which holds the activity's startName, and "route", which
        // holds the JSON.
        android.content.Intent intent = new android.content.Intent(aMapActivity, (Class<?>) OnNaviActivity.class);
        intent.putExtra("address", aMapActivity.startName);
        intent.putExtra("route", routeJson);
        aMapActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
