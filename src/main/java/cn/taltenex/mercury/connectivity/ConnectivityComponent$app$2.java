/*
 * Zero-argument function, shared as one instance, that returns the current Application from
 * Utils.getApp; ConnectivityComponent evaluates it lazily for its app property.
 */
package cn.taltenex.mercury.connectivity;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import me.a_2;

import kotlin.jvm.internal.Lambda;

final class ConnectivityComponent$app$2 extends Lambda implements a_2 {
    public static final ConnectivityComponent$app$2 INSTANCE = new ConnectivityComponent$app$2();

    public ConnectivityComponent$app$2() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return Utils.getApp();
    }
}
