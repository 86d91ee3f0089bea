/*
 * Binds handlers in the constructor to the given scope for four sources: connection state, two
 * streams from the BLE request pipeline and network connectivity. startLocating puts fresh
 * settings and an AMap provider into the shared holder. If a network transport exists, it then
 * configures and starts an AMap client whose listener is an AmapLocationHandler with new counters.
 */
package app.connectivity4;

import Be.H_2;
import Be.M_2;
import Be.U0_2;

import app.account.FlowCollectMapper;
import com.blankj.utilcode.util.Utils;
import app.connectivity3.NetworkState2;
import app.glasses.FlowCollectorSwitch;
import timber.log.Timber;
import app.map.AMapLocationProviderImpl;
import app.settings.LocationSettings;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import com.amap.api.col._3nl.p6_2;
import com.amap.api.col._3nl.u4_2;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocationService {
    public final p6_2 locationHolder;

    public LocationService(CoroutineScope scope, p6_2 locationHolder) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.locationHolder = locationHolder;
        kotlinx.coroutines.flow.StateFlow conn = ConnectStateMachine.INSTANCE.getStateFlow();
        // Each line pairs a source flow with its handler and the given scope. The two BLE lines
        // observe the same request pipeline and differ only in the mapper argument and the
        // handler.
        H_2.y(new M_2(7, new FlowCollectorSwitch(conn, 23), new ConnectStateObserver(this, null)), scope);
        H_2.y(new M_2(7, new FlowCollectMapper(BleRequestPipeline.INSTANCE.observe(), 22), new BleRequestHandler(this, null)), scope);
        H_2.y(new M_2(7, new FlowCollectMapper(BleRequestPipeline.INSTANCE.observe(), 23), new GeoConfigRequestHandler(2, null)), scope);
        H_2.y(new M_2(7, NetworkState2.connectivityFlow(), new ConnectionChangeHandler(this, null)), scope);
    }

    public final void startLocating() {
        try {
            LocationSettings locationSettings = new LocationSettings();
            p6_2 holder = this.locationHolder;
            // Settings are replaced on every call, and AmapLocationHandler pushes a GeoConfig only
            // while this field is non-null.
            holder.b = locationSettings;
            if (((AMapLocationProviderImpl) holder.c) == null) {
                holder.c = new AMapLocationProviderImpl();
            }
            boolean hasTransport = NetworkState2.hasTransport();
            final p6_2 currentHolder = this.locationHolder;
            // Without a transport, the method returns after the holder is prepared, and no client
            // is started.
            if (!hasTransport) {
                Timber.d("网络未连接");
                return;
            }
            // New counters for each call, so a restart begins with zero failures and zero valid
            // fixes.
            final IntRef intRef = new IntRef();
            final IntRef intRef2 = new IntRef();
            AMapLocationProviderImpl aMapLocationProviderImpl = (AMapLocationProviderImpl) currentHolder.c;
            if (aMapLocationProviderImpl != null) {
                final AmapLocationHandler listener = new AmapLocationHandler(intRef, intRef2, currentHolder);
                AMapLocationClient aMapLocationClient = aMapLocationProviderImpl.client;
                // An existing client is reconfigured with the same options and receives the new
                // listener, so repeated calls reuse one client.
                if (aMapLocationClient != null) {
                    AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
                    aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    aMapLocationClientOption.setInterval(1000L);
                    aMapLocationClientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.EN);
                    aMapLocationClientOption.setLocationCacheEnable(false);
                    AMapLocationClient aMapLocationClient2 = aMapLocationProviderImpl.client;
                    Intrinsics.checkNotNull(aMapLocationClient2);
                    aMapLocationClient2.setLocationOption(aMapLocationClientOption);
                    aMapLocationClient.setLocationListener(listener);
                    aMapLocationClient.startLocation();
                    return;
                }
                // Privacy consent is reported before the client is constructed, as the AMap SDK
                // requires before a location client can be created.
                AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true);
                AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true);
                u4_2.j = false;
                AMapLocationClient aMapLocationClient3 = new AMapLocationClient(Utils.getApp());
                AMapLocationClientOption aMapLocationClientOption2 = new AMapLocationClientOption();
                aMapLocationClientOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位间隔,单位毫秒
                aMapLocationClientOption2.setInterval(1000L);
                // 关闭缓存机制
                aMapLocationClientOption2.setLocationCacheEnable(false);
                aMapLocationClientOption2.setGeoLanguage(AMapLocationClientOption.GeoLanguage.EN);
                aMapLocationClient3.setLocationOption(aMapLocationClientOption2);
                // 设置定位监听
                aMapLocationClient3.setLocationListener(listener);
                // 启动定位
                aMapLocationClient3.startLocation();

                // Stored after starting, so the next call takes the reuse branch above.
                aMapLocationProviderImpl.client = aMapLocationClient3;
            }
        } catch (Throwable th) {
            // Any failure, including a checked exception from the client constructor, reaches the
            // caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the AMap client without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is and no
        // RuntimeException value is ever returned.
        throw (T) thrown;
    }
}
