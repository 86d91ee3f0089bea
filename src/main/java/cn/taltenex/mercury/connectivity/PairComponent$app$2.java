/*
 * Zero-argument function that returns the current Application from Utils.getApp(). It is shared as
 * the single INSTANCE, and PairComponent wraps it in a lazy delegate that getApp() reads.
 */
package cn.taltenex.mercury.connectivity;

import com.blankj.utilcode.util.Utils;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PairComponent$app$2 extends Lambda implements Function0 {
    public static final PairComponent$app$2 INSTANCE = new PairComponent$app$2();

    public PairComponent$app$2() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return Utils.getApp();
    }
}
