/*
 * Zero-argument function, shared as INSTANCE, that opens the private SharedPreferences file
 * ble_preference from Utils.getApp(). BleStore holds it in a lazy delegate and uses it for all its
 * reads and writes.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import android.content.Context;
import com.blankj.utilcode.util.Utils;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BleStore$mSharedPreferences$2 extends Lambda implements Function0 {
    public static final BleStore$mSharedPreferences$2 INSTANCE = new BleStore$mSharedPreferences$2();

    public BleStore$mSharedPreferences$2() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return Utils.getApp().getSharedPreferences("ble_preference", Context.MODE_PRIVATE);
    }
}
