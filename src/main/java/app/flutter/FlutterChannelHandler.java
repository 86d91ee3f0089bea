/*
 * Bundles many small callbacks into one class, with behaviour chosen by the $id fixed at
 * construction; most methods switch on it and read the argument as a different type per id. The
 * method with real logic is onMethodCall, which answers Flutter MethodChannel requests. Id 26
 * handles only a connection query and a wear-state query, while every other id serves the larger
 * table of device, network, account, speech-engine, payment-binding and tutorial methods. Those
 * handlers either reply at once through result.success or push a Payload onto
 * BleResponsePipeline.INSTANCE, and some do both. Unknown or null method names get result.error
 * with code -1.
 */
package app.flutter;

import Be.W0_2;

import N2.G_2;
import N2.U_2;

import Z.A_2;

import ae.B_2;

import alipay.bridge.AliPayBleHelper;
import alipay.bridge.TokenRefreshLambda;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.camera.StringHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import app.connectivity3.NetworkState2;
import app.device.ui.ConnectionType;
import app.dispatch3.AccountManager;
import app.network2.EnvironmentConfig;
import app.network2.ProductionEnvironment;

import ba.x_2;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.alipay.AlipayBleResponseData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AliPayBindResponse;
import cn.taltenex.mercury.connectivity.AliPayGetSchemeResponse;
import cn.taltenex.mercury.connectivity.AliPayUnbindResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.SpeechEngineResponse;
import cn.taltenex.mercury.connectivity.VQA4KResponse;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ln.nwgateway.network.LRUCache;
import com.ln.nwgateway.network.TCB;
import com.ln.nwgateway.network.UDPOutput;

import media.masking.W_2;
import media.masking.z_2;

import ha.K_2;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import j2.t_2;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.io.n;

import app.misc.ViewHelpers;

import ta.l_2;
import ta.u_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class FlutterChannelHandler implements Q2.h_2, ga.e_2, j.b_2, t_2, A_2, x_2, xd.b_2, LRUCache.CleanupCallback, Q2.c_2, MethodChannel.MethodCallHandler, OSSProgressCallback {
    /**
     * Chooses the branch in accept, apply, cleanup, invoke and onMethodCall. The methods a, n, b
     * and onProgress behave the same for every id.
     */
    public final int $id;

    public FlutterChannelHandler(int id) {
        this.$id = id;
    }

    @Override
    public final void accept(Object p0) {
        // Id 19 passes the value to zf.d_2.a as a Throwable. Every other id expects a W_2 and only
        // dereferences its b field, which throws NullPointerException when b is null.
        switch (this.$id) {
            case 19:
                zf.d_2.a((Throwable) p0);
                break;
            default:
                ((W_2) p0).b.getClass();
                break;
        }
    }

    @Override
    public final void a(Object p0) {
        ((Boolean) p0).booleanValue();
        int x = Y6.e_2.x;
    }

    @Override
    public final Object apply(Object p0) {
        // Id 23 builds a new FlutterChannelHandler(25) and hands it to ha.t_2.w together with
        // i().b. That call therefore receives this class's id-25 behaviour, which returns field c
        // of a U_2. Any id without its own case reads field b of a J3.a_2.
        switch (this.$id) {
            case 12:
                return K_2.v(((f3.f_2) p0).a);
            case 22:
                n value = (n) p0;
                value.getClass();
                return value.getClass().getSimpleName();
            case 23:
                return K_2.o(ha.t_2.w(((z_2) p0).i().b, new FlutterChannelHandler(25)));
            case 25:
                return ((U_2) p0).c;
            default:
                return ((J3.a_2) p0).b;
        }
    }

    // Applies the top and bottom insets as vertical padding.
    @Override
    public final WindowInsetsCompat n(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.core.graphics.Insets insets = windowInsets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Left and right padding are kept from the view, so only the top and bottom change.
        // Returning CONSUMED means child views receive no further insets from this dispatch.
        view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final void cleanup(Map.Entry it) {
        // Id 20 closes the entry's channel through TCB, and any other id goes through UDPOutput.
        // An instance meant for TCB entries must therefore be built with id 20.
        switch (this.$id) {
            case 20:
                TCB.closeEntryChannel(it);
                return;
            default:
                UDPOutput.closeEntryChannel(it);
                return;
        }
    }

    @Override
    public final void invoke(Object p0) {
        // Ids 0 to 9 and the default all perform the same cast of p0 to SnapshotListener. Any
        // other argument type throws ClassCastException, whatever the id.
        switch (this.$id) {
            case 0: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 1: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 2: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 3: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 4: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 5: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 6: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 7: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 8: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            case 9: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
            default: {
                SnapshotListener listener = (SnapshotListener) p0;
                return;
            }
        }
    }

    @Override
    public final float b(float f) {
        // Identity mapping: returns its input unchanged, so 0.5f gives 0.5f.
        return f;
    }

    /**
     * Delegates to ViewHelpers.decodeBitmap and turns both of its failure kinds into a3.d_2. A G_2
     * is wrapped with a message naming both lengths; for example, a 1024-byte array with length
     * 512 produces "(data.length = 1024, input length = 512)". An IOException is wrapped without
     * extra text.
     */
    public static Bitmap decodeBitmap(int length, byte[] dataArr) throws a3.d_2 {
        try {
            return ViewHelpers.decodeBitmap(length, dataArr);
        } catch (G_2 e) {
            throw new a3.d_2("Could not decode image data with BitmapFactory. (data.length = " + dataArr.length + ", input length = " + length + ")", e);
        } catch (IOException e2) {
            throw new a3.d_2(e2);
        }
    }

    /**
     * Writes to standard output, not to the zf logger used elsewhere. The Kotlin checks throw on a
     * null sql or params. The list is rendered with its toString, so params [1, "a"] appear as
     * Args: [1, a].
     */
    public static void logSql(String sql, List params) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        Intrinsics.checkNotNullParameter(params, "params");
        String message = "Database SQL: " + sql + "  Args: " + params;
        System.out.println((Object) message);
    }

    @Override
    public final void onProgress(Object request, long currentSize, long totalSize) {
        // The cast throws ClassCastException for any request that is not a PutObjectRequest.
        PutObjectRequest putObjectRequest = (PutObjectRequest) request;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Id 26 is a two-method handler. Every other id, including ids built for the other
        // interfaces of this class, routes to the full method table in the default branch.
        switch (this.$id) {
            case 26: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                zf.b_2 logger = zf.d_2.a;
                logger.o("FlutterChannelManager");
                logger.a(StringHelper.concatTwo("call.method ==", call.method));
                String method = call.method;
                if (Intrinsics.areEqual(method, "checkBluetoothConnection")) {
                    Zd.j_2[] pairs = new Zd.j_2[2];
                    // Reports connected only when the state flow's current value is exactly
                    // ConnectStateMachine.State.Connected.INSTANCE, and false for every other
                    // state.
                    Boolean connected = Boolean.valueOf(Intrinsics.areEqual(ConnectStateMachine.INSTANCE.getStateFlow().getValue(), ConnectStateMachine.State.Connected.INSTANCE));
                    pairs[0] = new Zd.j_2("isConnected", connected);
                    pairs[1] = new Zd.j_2("deviceType", "VendorX3");
                    result.success(B_2.e(pairs));
                    return;
                }
                if (Intrinsics.areEqual(method, "checkGlassesWearState")) {
                    // Wearing is always reported as true; no device state is consulted.
                    Boolean wearing = Boolean.TRUE;
                    result.success(B_2.d(new Zd.j_2("isWearing", wearing)));
                    return;
                }
                // An unmatched method in this branch returns without calling result, unlike the
                // default branch, which replies with an error.
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                zf.b_2 logger = zf.d_2.a;
                logger.o("FlutterChannelManager");
                logger.a(StringHelper.concatTwo("call.method==", call.method));
                String method = call.method;
                // A null method name skips the switch and receives the same -1 error as an unknown
                // name.
                if (method != null) {
                    switch (method) {
                        case "getGlassesNetworkStatus": {
                            boolean helperReady = AliPayBleHelper.initialized;
                            Intrinsics.checkNotNullParameter(ConnectionType.CONNECTED, "type");
                            GeneralStatusRequest.GeneralStatus value = (GeneralStatusRequest.GeneralStatus) ((W0_2) AliPayBleHelper.generalStatusView.a).getValue();
                            MyWifiInfo wifiInfo;
                            String ssidValue;
                            // A null at any step (no status yet, no Wi-Fi info, or no SSID)
                            // collapses to an empty SSID.
                            if (value == null || (wifiInfo = value.getWifiInfo()) == null || (ssidValue = wifiInfo.getSsid()) == null) {
                                ssidValue = "";
                            }
                            String networkStatus;
                            // Decision order: a non-empty SSID gives connect. Otherwise, shareNet
                            // needs both tethering and a network transport, and any other
                            // combination gives disConnect. For example, tethering on with no
                            // transport yields disConnect.
                            if (ssidValue.length() > 0) {
                                networkStatus = "connect";
                            } else {
                                boolean tethering = ConnectivityStore.INSTANCE.getTethering_2();
                                boolean hasTransport = NetworkState2.hasTransport();
                                if (tethering && hasTransport) {
                                    networkStatus = "shareNet";
                                } else {
                                    networkStatus = "disConnect";
                                }
                            }
                            logger.o("FlutterChannelManager");
                            logger.f("netInfo==".concat(networkStatus));
                            result.success(B_2.e(new Zd.j_2("networkStatus", networkStatus), new Zd.j_2("status", "success")));
                            return;
                        }
                        case "getDeviceInfo": {
                            // With no user loaded, the account id is null and String.valueOf turns
                            // it into the text "null". userId then carries that string rather than
                            // being left out of the map.
                            UserInfo userInfoValue = (UserInfo) ((W0_2) AccountManager.getInstance().userInfo.a).getValue();
                            Long accountIdValue = userInfoValue != null ? userInfoValue.getAccountId() : null;
                            Zd.j_2[] deviceInfo = new Zd.j_2[6];
                            deviceInfo[0] = new Zd.j_2("userId", String.valueOf(accountIdValue));
                            deviceInfo[1] = new Zd.j_2("deviceId", DeviceUtils.getUniqueDeviceId());
                            deviceInfo[2] = new Zd.j_2("deviceType", "VendorMars");
                            deviceInfo[3] = new Zd.j_2("accessToken", AccountManager.getInstance().getAccessToken());
                            // lat and lan are fixed at 0.0; no location is read.
                            deviceInfo[4] = new Zd.j_2("lat", Double.valueOf(0.0d));
                            deviceInfo[5] = new Zd.j_2("lan", Double.valueOf(0.0d));
                            result.success(B_2.e(deviceInfo));
                            return;
                        }
                        case "getAccountId": {
                            UserInfo userInfoValue = (UserInfo) ((W0_2) AccountManager.getInstance().userInfo.a).getValue();
                            // Uses the same null handling as getDeviceInfo, so a missing user
                            // replies with the string "null".
                            result.success(String.valueOf(userInfoValue != null ? userInfoValue.getAccountId() : null));
                            return;
                        }
                        // This branch and several below (switchVQA4k, navigateToShortcutSetting,
                        // setAudioParam, switchSpeechEngine and getSpeechEngine) return without
                        // calling any method on result.
                        case "getVqa4k":
                            logger.a("getVqa==");
                            BleResponsePipeline.INSTANCE.push(new VQA4KResponse(new Payload("get", null, 2, null)));
                            return;
                        case "switchVQA4k": {
                            // A missing or null vqa4k argument turns the call into a silent no-op.
                            // A non-Boolean value throws ClassCastException at this cast.
                            Boolean enabled = (Boolean) call.argument("vqa4k");
                            if (enabled != null) {
                                logger.f(U2.g_2.q("vqa switch =", enabled));
                                ta.t_2 json = new ta.t_2();
                                u_2 enableValue = new u_2(enabled);
                                // The flag is stored under the key enable, and the string built
                                // from it travels with the set action in the pushed Payload.
                                json.a.put("enable", enableValue);
                                String payloadJson = new l_2().j(json);
                                BleResponsePipeline.INSTANCE.push(new VQA4KResponse(new Payload("set", payloadJson)));
                            }
                            return;
                        }
                        case "navigateToShortcutSetting": {
                            // Starts SettingsActivity from the application context returned by
                            // Utils.getApp(), with the extra that selects the quick_settings
                            // route.
                            Intent intent = new Intent(Utils.getApp(), (Class<?>) SettingsActivity.class);
                            intent.putExtra("route_to_settings", "quick_settings");
                            ActivityUtils.startActivity(intent);
                            return;
                        }
                        case "setAudioParam":
                            // Only logs the audioParam argument; nothing is forwarded or stored.
                            logger.f(StringHelper.concatTwo("audioParam == ", (String) call.argument("audioParam")));
                            return;
                        case "switchSpeechEngine": {
                            logger.o("FlutterChannelManager");
                            logger.a("METHOD_SWITCH_SPEECH_ENGINE");
                            // Mirrors switchVQA4k, with the speechEngine argument and a
                            // SpeechEngineResponse instead.
                            Boolean enabled = (Boolean) call.argument("speechEngine");
                            if (enabled != null) {
                                logger.f(U2.g_2.q("setSpeechEngine switch =", enabled));
                                ta.t_2 json = new ta.t_2();
                                u_2 enableValue = new u_2(enabled);
                                json.a.put("enable", enableValue);
                                String payloadJson = new l_2().j(json);
                                BleResponsePipeline.INSTANCE.push(new SpeechEngineResponse(new Payload("set", payloadJson)));
                            }
                            return;
                        }
                        case "getSpeechEngine":
                            BleResponsePipeline.INSTANCE.push(new SpeechEngineResponse(new Payload("get", null, 2, null)));
                            return;
                        case "getEnvironmentConfig": {
                            // All values are constant: both flags are true and the URLs and
                            // apiSecret come from the fixed ProductionEnvironment, so the reply
                            // never varies between calls. apiSecret is included in the map sent to
                            // the Dart side.
                            Zd.j_2 isRelease = new Zd.j_2("isRelease", Boolean.TRUE);
                            Zd.j_2 isChineseApp = new Zd.j_2("isChineseApp", Boolean.TRUE);
                            EnvironmentConfig environment = ProductionEnvironment.INSTANCE;
                            result.success(B_2.e(isRelease, isChineseApp, new Zd.j_2("baseUrl", environment.baseUrl), new Zd.j_2("accountUrl", environment.accountUrl), new Zd.j_2("apiSecret", environment.apiSecret)));
                            return;
                        }
                        case "requestAlipayBind": {
                            boolean helperReady = AliPayBleHelper.initialized;
                            logger.o("AlipayBleHelper");
                            logger.a("requestAliPayBind==returnUrl==");
                            // Serialises the response data with a fixed return URL through Gson,
                            // pushes it as an alipay_bind request, then replies true at once. True
                            // means the request was pushed, not that binding succeeded.
                            String bindJson = GsonUtils.toJson(new AlipayBleResponseData("vendor_alipay://mercury.x3.alipay.example", null, 0));
                            BleResponsePipeline.INSTANCE.push(new AliPayBindResponse(new Payload("alipay_bind", bindJson)));
                            result.success(Boolean.TRUE);
                            return;
                        }
                        case "getAlipayCommomScheme": {
                            boolean helperReady = AliPayBleHelper.initialized;
                            logger.o("AlipayBleHelper");
                            logger.a("getCommonScheme");
                            // Same pattern as the bind request, but with no return URL and the get
                            // action.
                            String schemeJson = GsonUtils.toJson(new AlipayBleResponseData(null, null, 0));
                            BleResponsePipeline.INSTANCE.push(new AliPayGetSchemeResponse(new Payload("get", schemeJson)));
                            result.success(Boolean.TRUE);
                            return;
                        }
                        case "requestAlipayUnbind": {
                            boolean helperReady = AliPayBleHelper.initialized;
                            logger.o("AlipayBleHelper");
                            logger.a("requestAliPayUnbind");
                            // Sends no data with the unbind request, and again replies true right
                            // after the push.
                            BleResponsePipeline.INSTANCE.push(new AliPayUnbindResponse(new Payload("alipay_unbind", null, 2, null)));
                            result.success(Boolean.TRUE);
                            return;
                        }
                        case "getAlipayBindStatus":
                            // Replies true as soon as requestBindStatus returns; the bind status
                            // itself is not part of the reply.
                            AliPayBleHelper.requestBindStatus();
                            result.success(Boolean.TRUE);
                            return;
                        case "startTutorial":
                            // The three guide methods differ only in the string passed to
                            // sendGuideStatus, and each replies true immediately.
                            AliPayBleHelper.sendGuideStatus("tutorial_start");
                            result.success(Boolean.TRUE);
                            return;
                        case "exitTutorial":
                            AliPayBleHelper.sendGuideStatus("tutorial_exit");
                            result.success(Boolean.TRUE);
                            return;
                        case "startQRCodeScan":
                            AliPayBleHelper.sendGuideStatus("qrcode_start");
                            result.success(Boolean.TRUE);
                            return;
                        case "getRefreshToken": {
                            logger.a("get Refresh token");
                            // Launched on the main scope, so the platform thread is not held while the
                            // token is fetched; TokenRefreshLambda replies there when it ends.
                            ye.A_2.w(ye.A_2.c(), null, null, new TokenRefreshLambda(result, null), 3);
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Reached only for unknown or null method names, since every matched case returns
                // first. The error is sent before the log line records which method name was not
                // handled.
                result.error("-1", "android not implement", null);
                logger.o("FlutterChannelManager");
                logger.f(StringHelper.concatTwo("收到未约定方法", call.method));
                return;
            }
        }
    }
}
