/*
 * One BroadcastReceiver class is reused for several unrelated receivers. The kind fixed at
 * construction selects the handler, and the target object is cast to whatever that handler needs,
 * so the wrong target type for a kind throws ClassCastException on the first broadcast. Handlers
 * refresh fragment data, feed charging, battery and storage trackers, and classify the active
 * network for a callback. Others parse results, close activities, or send network availability to
 * a channel.
 */
package app.mars.glasses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.camera.StringHelper;
import app.dispatch2.AndroidVersion;
import app.dispatch2.ConnectionCallback;
import app.dispatch2.TelephonyCallbackAdapter;

import channels.ChannelImpl;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

import handlers.BroadcastReceiverBase;

import io.flutter.plugins.urllauncher.WebViewActivity;

import timber.log.Timber;

import netstate.NetworkChecker;

import results.ResultHolder;
import results.ResultParser;

import trackers.BatteryNotifier;
import trackers.BatteryTags;
import trackers.ChargingTags;
import trackers.StorageTags;

import work.WorkLogger;

// 多用途广播接收器 - 根据类型分派不同的广播处理
public final class MultiActionReceiver extends BroadcastReceiver {

    public final int kind; // 0=刷新记忆数据, 1=约束状态追踪, 2=网络类型检测, 3=结果解析, 4=关闭登录页, 5=关闭网页, 6=回调处理, 其余=网络状态通知
    public final Object target;


    public MultiActionReceiver(Object target, int type) {
        super();
        this.kind = type;
        this.target = target;
    }

    // 接收广播消息并根据类型进行不同处理
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                // A null intent or null action is ignored. Only the exact refresh action reaches
                // the remember view model.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "cn.taltenex.mercury.REFRESH_REMEMBER_DATA":
                            ((MarsGlassesFragment) target).getRememberViewModel().refresh();
                            break;

                    }
                }
                break;
            }
            case 1: {
                // 充电、电量与存储状态广播
                BatteryNotifier notifier = (BatteryNotifier) target;
                // The notifier's own type picks the broadcast family: 0 is charging, 1 is battery
                // level, and anything else is storage. Unlisted actions are logged but leave the
                // state unchanged.
                switch (notifier.type) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        WorkLogger.get().debug(ChargingTags.TAG, "Received ".concat(action));
                        switch (action) {
                            // Power disconnected and discharging both report false; charging and
                            // power connected both report true.
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                notifier.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                notifier.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                notifier.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                notifier.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        WorkLogger.get().debug(BatteryTags.TAG, "Received " + action);
                        switch (action) {
                            // Battery okay reports true and battery low reports false.
                            case "android.intent.action.BATTERY_OKAY":
                                notifier.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.BATTERY_LOW":
                                notifier.setState(Boolean.FALSE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    default: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        WorkLogger.get().debug(StorageTags.TAG, "Received " + action);
                        switch (action) {
                            // Storage low reports false and storage okay reports true.
                            case "android.intent.action.DEVICE_STORAGE_LOW":
                                notifier.setState(Boolean.FALSE);
                                break;
                            case "android.intent.action.DEVICE_STORAGE_OK":
                                notifier.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
                break;
            }
            case 2: {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Network codes used below: 0 unknown, 1 no network, 2 Wi-Fi or IWLAN, 3 GPRS or
                // EDGE, 4 the other listed mobile subtypes, 5 LTE or WiMAX, 6 any other mobile
                // subtype, 7 ethernet, 8 any other connection type, 9 NR.
                int network = 0;
                // The labelled block lets a SecurityException leave the code at 0 and still reach
                // the reporting step below, just as a missing manager does.
                detect:
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try
                    {
                         activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                    } catch (SecurityException ignored)
                    {
                        // 无权限读取时保持未知网络类型
                        break detect;
                    }

                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        switch (activeNetworkInfo.getType()) {
                            case ConnectivityManager.TYPE_MOBILE:
                            case ConnectivityManager.TYPE_MOBILE_DUN:
                            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                // Mobile types are refined by subtype. DUN and HIPRI use the same
                                // table as plain mobile.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        network = 3; //2G
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        network = 4;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        network = 5; //4G
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        network = 2;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        // NR gets 9 only when AndroidVersion.sdkInt is at least
                                        // 29; on older releases the code stays 0.
                                        if (AndroidVersion.sdkInt >= 29) {
                                            network = 9;
                                        }
                                        break;
                                    default:
                                        network = 6;
                                        break;
                                }
                                break;
                            case ConnectivityManager.TYPE_WIFI:
                                network = 2;
                                break;
                            case ConnectivityManager.TYPE_WIMAX:
                                network = 5;
                                break;
                            case ConnectivityManager.TYPE_ETHERNET:
                                network = 7; //ethernet
                                break;
                            default:
                                network = 8; //other
                                break;
                        }
                    } else {
                        // An active network that is absent or not connected gives 1.
                        network = 1;  //noNetwork
                    }
                }
                // Only code 5 on SDK 31 or newer takes the telephony-callback path. For example,
                // LTE on SDK 30 reports 5 directly, and Wi-Fi reports 2 directly on any release.
                // On that path the method registers an adapter around the target and unregisters
                // it at once. It calls report itself only when that throws, and then with 5.
                if (AndroidVersion.sdkInt >= 31 && network == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        TelephonyCallbackAdapter telephonyCallback = new TelephonyCallbackAdapter((ConnectionCallback) target);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException ignored) {
                        ConnectionCallback.report((ConnectionCallback) target,5);
                    }
                } else {
                    ConnectionCallback.report((ConnectionCallback) target,network);
                    // The method returns right after the direct report, so each path calls report
                    // at most once here.
                    return;
                }
                break;
            }
            case 3: {
                // The sticky value delivered at registration is ignored; only later broadcasts are
                // parsed.
                if (isInitialStickyBroadcast()) return;
                ResultHolder resultHolder = (ResultHolder) target;
                // The parser gets the holder's own options and source, and its result is passed to
                // the holder's update.
                resultHolder.update(ResultParser.parse(context, intent, resultHolder.options, resultHolder.source));
                break;
            }
            case 4:
                ((KuGouLoginActivity) target).finish();
                break;
            case 5:
                // Comparing from the literal side means a null action simply does not match.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) target).finish();
                }
                break;
            case 6: {
                BroadcastReceiverBase receiverBase = (BroadcastReceiverBase) target;
                // All handling is delegated to the receiver base.
                receiverBase.handle();
                break;
            }
            default:
                // Logs the action, allowing for a null intent, then sends the current availability
                // as a boolean to the channel.
                Timber.d(StringHelper.concat("onReceive --> ", intent != null ? intent.getAction() : null));
                ((ChannelImpl) target).send(NetworkChecker.isNetworkAvailable());
                break;
        }
    }
}
