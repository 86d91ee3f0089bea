/*
 * Combines the scan list with the current network to produce the list shown to the user. invoke
 * builds a fresh coroutine with both inputs and returns the body's result, which is the ordered
 * list, not Unit. The output leaves out every entry whose SSID matches the current network's SSID.
 * It places saved networks ahead of unsaved ones and keeps the scan order within each group.
 */
package wifi.ui;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSortCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * May be null. In that case the SSID to exclude is null, and entries whose SSID is null are
     * dropped.
     */
    public MyWifiInfo currentWifi;
    public List wifiList;
    public final WifiSetupViewModel owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        MyWifiInfo myWifiInfo = (MyWifiInfo) obj2;
        Continuation continuation = (Continuation) obj3;
        WifiSortCoroutine wifiSortCoroutine = new WifiSortCoroutine(this.owner, continuation);
        wifiSortCoroutine.wifiList = list;
        wifiSortCoroutine.currentWifi = myWifiInfo;
        // Unlike the two-argument collectors, this returns the body's value, so the sorted list
        // reaches the caller.
        return wifiSortCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public WifiSortCoroutine(WifiSetupViewModel wifiSetupViewModel, Continuation continuation) {
        super(3, continuation);
        this.owner = wifiSetupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.wifiList;
        MyWifiInfo myWifiInfo = this.currentWifi;
        this.owner.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Drops the connected network, then lists saved networks before the others
        for (Object obj2 : list) {
            MyWifiInfo info = (MyWifiInfo) obj2;
            if (Intrinsics.areEqual(info.getSsid(), myWifiInfo != null ? myWifiInfo.getSsid() : null)) {
                continue;
            }
            if (info.getSaved()) {
                arrayList.add(obj2);
            } else {
                arrayList2.add(obj2);
            }
        }
        // Unsaved entries are appended after the saved ones, and the result is always a new list,
        // even when the input is empty.
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
