/*
 * Sets up location handling for a paired device. The constructor raises a shared counter in
 * HereServices. Only while that counter is at most 1 does it read the HERE SDK keys from the app's
 * manifest meta-data and create the shared SDKNativeEngine with the default and Japan map
 * catalogs. It then starts three collections in the given scope: BLE requests passed through a
 * FlowCollectMapper and two FlowTransformer stages go to StreamCommandHandler, a second pipeline
 * observation goes to HeartbeatHandler, and paired-address values go to StopLocationHandler.
 * stopAll, locked on the manager, undoes what is running.
 */
package app.connectivity4;

import Be.H_2;
import Be.M_2;
import Be.U0_2;
import Be.j_2;

import app.account.FlowCollectMapper;
import app.account.FlowTransformer;
import app.glasses.FlowCollectorSwitch;
import app.map.navigation.HereServices;

import com.amap.api.col._3nl.p6_2;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.ConnectivityStore;

import com.here.sdk.core.engine.CatalogConfiguration;
import com.here.sdk.core.engine.CatalogType;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.engine.SDKOptions;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;
import ye.D_2;
import ye.h0_2;

import zf.d_2;

public final class LocationManager2 {

    public final CoroutineScope scope;

    public final LocationController locationController;


    public boolean locationEnabled;
    /**
     * 是否正在跟踪位置
     */
    public boolean tracking;
    /** Set before the background-location permission is requested (account.delete.DispatchLambda case 27). */
    public boolean backgroundRequested;

    /**
     * Read only by stopAll in this class, which hands it to b(null) when it is not null.
     */
    public D_2    locationJob;

    /**
     * Treated the same way as locationJob in stopAll.
     */
    public D_2    geoJob;


    /**
     * Cancelled by stopAll when set; the reference itself is kept.
     */
    public Dialog          dialog;

    public LocationManager2(@NotNull CoroutineScope scope, @NotNull LocationController locationController) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(locationController, "locationController");

        this.scope = scope;
        this.locationController = locationController;

        d_2.a.a("Init..");
        d_2.a.a("MyApplication  initHereSDK");
        // The counter rises for every instance before the check, so the second manager sees 2 and
        // skips SDK set-up. Nothing in this class lowers it.
        ++HereServices.flags;
        d_2.a.a("initHERESdk " + HereServices.flags);
        // Only the first instance initializes the HERE SDK
        if (HereServices.flags <= 1) {
            // Only NameNotFoundException and InstantiationErrorException are caught; any other
            // failure propagates out of the constructor.
            try {
                ApplicationInfo app = HereServices.getApplication().getPackageManager().getApplicationInfo(HereServices.getApplication().getPackageName(), PackageManager.GET_META_DATA);
                Intrinsics.checkNotNullExpressionValue(app, "getApplicationInfo(...)");
                Bundle bundle = app.metaData;
                String accessKeyID = bundle.getString("com.here.sdk.navigation.access_key_id");
                String accessKeySecret = bundle.getString("com.here.sdk.navigation.access_key_secret");
                // Both keys must be present. If either is missing, no engine is made and nothing
                // is logged.
                if (accessKeySecret != null && accessKeyID != null) {
                    SDKOptions options = new SDKOptions(accessKeyID, accessKeySecret);

                    ArrayList<CatalogConfiguration> catalogs = new ArrayList();
                    CatalogConfiguration getDefault = CatalogConfiguration.getDefault(CatalogType.OPTIMIZED_CLIENT_MAP);
                    Intrinsics.checkNotNullExpressionValue(getDefault, "getDefault(...)");
                    catalogs.add(getDefault);
                    CatalogConfiguration getDefault2 = CatalogConfiguration.getDefault(CatalogType.OPTIMIZED_CLIENT_MAP_JAPAN);
                    Intrinsics.checkNotNullExpressionValue(getDefault2, "getDefault(...)");
                    catalogs.add(getDefault2);
                    options.catalogConfigurations = catalogs;
                    // The engine takes the options as they are when it is made, so the catalogs are set first.
                    SDKNativeEngine.makeSharedInstance(HereServices.getApplication(), options);
                }
            } catch (PackageManager.NameNotFoundException e) {
                d_2.a.b("kiwi Not found key e = " + e);
            } catch (InstantiationErrorException e) {
                d_2.a.b("kiwi Initialization of HERE SDK failed: e= " + e.error.name());
            }
        }


        BleRequestPipeline pipeline = BleRequestPipeline.INSTANCE;
        kotlinx.coroutines.flow.Flow pipeFlow = pipeline.observe();

        // Requests are mapped first, then pass through two FlowTransformer stages, 29 and then 28,
        // in that order before they reach StreamCommandHandler.
        FlowCollectMapper requestFlow = new FlowCollectMapper(pipeFlow, 25);

        FlowTransformer filteredFlow = new FlowTransformer(requestFlow, 29);
        FlowTransformer startCommandFlow = new FlowTransformer(filteredFlow, 28);

        // Each flow is wrapped with its handler in an M_2 and handed to H_2.y together with the
        // scope given to this constructor.
        M_2 startCollectJob = new M_2(7, startCommandFlow, new StreamCommandHandler(this, null));
        H_2.y(startCollectJob, scope);

        // A separate observe() call gives the heartbeat path its own flow from the pipeline
        // instead of reusing the transformed request chain.
        kotlinx.coroutines.flow.Flow heartbeatSource = pipeline.observe();
        FlowCollectMapper heartbeatFlow = new FlowCollectMapper(heartbeatSource, 24);
        M_2 heartbeatCollectJob = new M_2(7, heartbeatFlow, new HeartbeatHandler(2, null));
        H_2.y(heartbeatCollectJob, scope);


        kotlinx.coroutines.flow.StateFlow addressFlow = ConnectivityStore.INSTANCE.getPairedAddress();
        FlowCollectorSwitch addressSwitchFlow = new FlowCollectorSwitch(addressFlow, 24);
        // StopLocationHandler receives this manager and collects the paired-address values that
        // come out of FlowCollectorSwitch.
        M_2 addressJob = new M_2(7, addressSwitchFlow, new StopLocationHandler(this, null));
        H_2.y(addressJob, scope);

        LocationService locationService = new LocationService(scope, new p6_2(15));


        d_2.a.a("GeoConfigProvider init...");
    }

        /**
         * Locks on locMgr itself, so concurrent stopAll calls for the same manager run one at a
         * time. It does the work in this order: cancel the dialog, stop the target, clear
         * tracking, release the jobs.
         */
        public static final void stopAll(LocationManager2 locMgr) {
            synchronized(locMgr) {
                Dialog dlg = locMgr.dialog;
                if (dlg != null) {
                    dlg.cancel();
                }
                LocationController ctrl = locMgr.locationController;
                d_2.a.a("stopLocation()");
                // Only the controller's current target is stopped; a null target skips this step.
                LocationControllerTarget impl = ctrl.current;
                if (impl != null) {
                    impl.stop();
                }

                // tracking is cleared whether or not a target was stopped.
                locMgr.tracking = false;
                h0_2 job1 = locMgr.locationJob;
                if (job1 != null) {
                    // Each job is passed to b(null) only if it is not null, and the field keeps
                    // its reference afterwards.
                    job1.b(null);
                }

                h0_2 job2 = locMgr.geoJob;
                if (job2 != null) {
                    job2.b(null);
                }

            }
        }


}
