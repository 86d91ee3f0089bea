/*
 * Acts as a process-wide singleton that links the gallery screens to glasses pairing and to the
 * phone's radio state. A caller registers a Callback, which at once receives the current
 * connection and pair codes and attaches shared listeners to PairingManager. Those listeners, plus
 * three broadcast receivers installed by enter() and removed by exit(), fan events out over the
 * callback set. Outgoing commands travel the other way as Payloads pushed through ModulePipeline
 * from the Gallery module to the App module. Pair and connection state is read live from
 * PairingManager rather than cached here.
 */
package cn.taltenex.mercury.gallery;

import com.blankj.utilcode.util.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import app.connectivity3.ConnStateListener;
import app.connectivity3.NotificationListener;
import app.connectivity3.PairingManager;

import cn.taltenex.mercury.common.pipeline.Intent;
import cn.taltenex.mercury.common.pipeline.Module;
import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;

import timber.log.Timber;

public class AppDelegate {

    public final static int CONNECT_STATE_DISCONNECTED = 0;
    /**
     * Compared against PairingManager.connState.code; isConnected treats only the value 1 as
     * connected.
     */
    public final static int CONNECT_STATE_CONNECTED = 1;

    public final static int PAIR_STATE_UNPAIRED = 0;
    public final static int PAIR_STATE_PAIRED = 1;

    /**
     * These are command names sent as the cmd of a Payload to the App module; requestConnect picks
     * between the first two using TransferSessionManager.isUseAp().
     */
    private final static String CMD_REQUEST_CONNECT = "request_p2p_connect_msg";
    private final static String CMD_REQUEST_CONNECT_AP = "request_p2p_connect_msg_ap";
    private final static String CMD_REBUILD_CONNECT = "rebuild_p2p_connect_msg";
    private final static String CMD_P2P_FINISH = "finish";

    /**
     * This is the incoming notification cmd whose data carries the glasses MAC address;
     * handleNotification ignores any other cmd.
     */
    private final static String RES_GLASSES_MAC = "glasses_mac_address";

    /**
     * volatile so the double-checked locking in getInstance cannot hand another thread a
     * half-built instance.
     */
    private static volatile AppDelegate INSTANCE;

    private WifiManager mWifiManager;
    private LocationManager mLocationManager;

    /**
     * Each receiver is null while unregistered; the register methods use that null as their
     * already-registered guard, and unregisterReceiver resets it.
     */
    private BroadcastReceiver mWifiApReceiver;
    private BroadcastReceiver mWifiStateReceiver;
    private BroadcastReceiver mLocationReceiver;

    private PairingManager mAppModuleHandle;
    /**
     * Copy-on-write set: forEach walks a snapshot, so callbacks can be added or removed during a
     * dispatch without ConcurrentModificationException, and adding the same callback twice keeps a
     * single entry.
     */
    private final Set<Callback> mCallbacks = new CopyOnWriteArraySet<>();
    private final NotificationListener mOnNotificationListener;
    private final ConnStateListener mOnGlassesStateChangeListener;

    /**
     * Static flag written by WifiApReceiver from the tether broadcast and ORed into
     * isWifiApEnabled; it keeps its last value until the next such broadcast arrives.
     */
    private static boolean isCompatCheckApOpen = false;

    public static void setCompatCheckApOpen(boolean compatCheckApOpen) {
        isCompatCheckApOpen = compatCheckApOpen;
    }

    /**
     * Static accessors let the package's receivers and listeners reach the private state of the
     * delegate they were built with.
     */
    public static Set<Callback> getCallbacks(AppDelegate delegate) {
        return delegate.mCallbacks;
    }

    public static LocationManager getLocationManager(AppDelegate delegate) {
        return delegate.mLocationManager;
    }

    private int getPairState() {
        return PairingManager.pairState.code;
    }

    public static AppDelegate getInstance() {
        if (INSTANCE == null) {
            synchronized (AppDelegate.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppDelegate();
                }
            }
        }
        return INSTANCE;
    }

    public static boolean isWifiApEnabled() {
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        // Stays false if the method lookup or the invocation throws, which leaves the result to
        // the tether flag alone.
        boolean enabled = false;
        // isWifiApEnabled is a hidden WifiManager method, so it is reached through reflection
        try {
            Method method = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
            method.setAccessible(true);
            try {
                enabled = (boolean) method.invoke(wifiManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a reported tethering interface also counts as an enabled hotspot
        return enabled || isCompatCheckApOpen;
    }

    static void sendMacAddress(Payload data, Callback callback) {
        callback.onGotMacAddress(data.getData());
    }

    /** Called by the pairing notification dispatcher with the delegate its DelegateHolder holds. */
    public static void dispatchNotification(AppDelegate delegate, Payload payload) {
        delegate.handleNotification(payload);
    }

    private void handleNotification(Payload payload) {
        Timber.d("onNotification() --> %s", payload);
        // Nothing is parsed when no callback is registered.
        if (mCallbacks.isEmpty()) {
            return;
        }
        if (payload.getCmd().equals(RES_GLASSES_MAC)) {
            mCallbacks.forEach(callback -> sendMacAddress(payload, callback));
        }
    }

    void dispatchCurrentState(Callback callback) {
        callback.onGlassesConnectionStateChange(getConnectState());
        callback.onGlassesPairStateChange(getPairState());
    }

    private void pushCmd2App(Payload payload) {
        ModulePipeline.INSTANCE.push(new ModuleData(Module.Gallery.INSTANCE, Module.App.INSTANCE, Intent.BLE.INSTANCE, payload));
    }

    /**
     * Listeners are created once here, so register and unregister add and remove the very same
     * instances.
     */
    private AppDelegate() {
        mOnNotificationListener = new DelegateHolder(this);
        mOnGlassesStateChangeListener = new GlassesStateListener(this);
        mAppModuleHandle = PairingManager.INSTANCE;
        mWifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        mLocationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
    }

    private void registerLocationReceiver() {
        if (mLocationReceiver != null) {
            return;
        }
        mLocationReceiver = new LocationReceiver(this);
        Utils.getApp().registerReceiver(mLocationReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
    }

    private void registerWifiApReceiver() {
        if (mWifiApReceiver != null) {
            return;
        }
        mWifiApReceiver = new WifiApReceiver(this);
        Utils.getApp().registerReceiver(mWifiApReceiver, new IntentFilter("android.net.conn.TETHER_STATE_CHANGED"));
    }

    private void registerWifiStateReceiver() {
        if (mWifiStateReceiver != null) {
            return;
        }
        mWifiStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, android.content.Intent intent) {
                if (intent.getAction() == null) {
                    return;
                }
                if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                    // A missing extra defaults to WIFI_STATE_DISABLED, and transitional states
                    // such as enabling also report false; only WIFI_STATE_ENABLED reports true.
                    int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                    getCallbacks(AppDelegate.this).forEach(callback -> callback.onWifiStateChange(wifiState == WifiManager.WIFI_STATE_ENABLED));
                }
            }
        };
        Utils.getApp().registerReceiver(mWifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    /**
     * Each early return ends the chain, so a receiver is unregistered only if every receiver
     * checked before it is non-null. After enter() all three are set, and they are released in the
     * order Wi-Fi state, hotspot, location.
     */
    private void unregisterReceiver() {
        if (mWifiStateReceiver == null) {
            return;
        }
        Utils.getApp().unregisterReceiver(mWifiStateReceiver);
        mWifiStateReceiver = null;
        if (mWifiApReceiver == null) {
            return;
        }
        Utils.getApp().unregisterReceiver(mWifiApReceiver);
        mWifiApReceiver = null;
        if (mLocationReceiver == null) {
            return;
        }
        Utils.getApp().unregisterReceiver(mLocationReceiver);
        mLocationReceiver = null;
    }

    /**
     * Calling enter again registers nothing new, because each register method returns when its
     * receiver field is already set.
     */
    public void enter() {
        registerWifiApReceiver();
        registerWifiStateReceiver();
        registerLocationReceiver();
    }

    public void exit() {
        unregisterReceiver();
    }

    public int getConnectState() {
        return PairingManager.connState.code;
    }

    public boolean isConnected() {
        return getConnectState() == CONNECT_STATE_CONNECTED;
    }

    public boolean isLocationEnabled() {
        return mLocationManager.isLocationEnabled();
    }

    public boolean isWifiEnabled() {
        return mWifiManager.isWifiEnabled();
    }

    public void notifyFinishToGlasses() {
        pushCmd2App(new Payload(CMD_P2P_FINISH, null));
    }

    /**
     * Every registered callback, not only the new one, is sent the current connect and pair codes,
     * and the PairingManager subscriptions are added again on each call.
     */
    public void register(Callback callback) {
        mCallbacks.add(callback);
        mCallbacks.forEach(this::dispatchCurrentState);
        // kotlin.Pair compares by value, so the fresh Pair built in unregister matches this entry
        // when it is removed.
        PairingManager.notificationSubscribers.add(new Pair<>(Module.Gallery.INSTANCE, mOnNotificationListener));
        PairingManager.connStateListeners.add(mOnGlassesStateChangeListener);
        PairingManager.pairStateListeners.add(mOnGlassesStateChangeListener);
    }

    public void requestConnect() {
        // Both variants send "new_network" as data; the AP command is used when
        // TransferSessionManager.isUseAp() is true.
        if (TransferSessionManager.isUseAp()) {
            Payload payload = new Payload(CMD_REQUEST_CONNECT_AP, "new_network");
            pushCmd2App(payload);
        } else {
            Payload payload = new Payload(CMD_REQUEST_CONNECT, "new_network");
            pushCmd2App(payload);
        }
    }

    public void toggleMainBottomView(boolean show) {
        // Routed with the Main intent rather than BLE, carrying show_bottom or hide_bottom with no
        // data.
        ModulePipeline.INSTANCE.push(new ModuleData(Module.Gallery.INSTANCE, Module.App.INSTANCE, Intent.Main.INSTANCE, new Payload(show ? "show_bottom" : "hide_bottom", null)));
    }

    public synchronized void unregister(Callback callback) {
        mCallbacks.remove(callback);
        // PairingManager subscriptions are dropped only once the last callback is gone, since
        // every callback shares the same listener instances.
        if (mCallbacks.isEmpty()) {
            PairingManager.notificationSubscribers.remove(new Pair<>(Module.Gallery.INSTANCE, mOnNotificationListener));
            PairingManager.connStateListeners.remove(mOnGlassesStateChangeListener);
            PairingManager.pairStateListeners.remove(mOnGlassesStateChangeListener);
        }
    }

    public static class RequestEnableLocationEvent {
    }

    public static class RequestEnableWifiEvent {
    }

    public static class RequestEnableApEvent {
    }

    /**
     * Only the pair-state and error methods have default empty bodies; an implementer must supply
     * the other five.
     */
    public interface Callback {
        void onGotMacAddress(String macAddress);

        void onGlassesConnectionStateChange(int state);

        void onWifiStateChange(boolean enabled);

        void onLocationStateChange(boolean enabled);
        void onWifiApStateChange(boolean enabled);

        default void onGlassesPairStateChange(int pairState) {
        }

        default void onError(String error) {
        }
    }
}
