/*
 * A coroutine step that takes a list of AppInfo and a version string and returns a new list with
 * every entry copied and given a computed flag. The flag starts true. It is cleared only when the
 * string, the entry's startVersion and AppRepository.statusLazy's pattern all check out, and
 * either comparePrefix(str, start) is negative or, when a well-formed endVersion exists,
 * comparePrefix(str, end) is positive. For example, a null or blank string leaves every entry
 * flagged true.
 */
package app.manager;

import app.install.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.misc2.N2_2;

public final class SsidMatchFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public /* synthetic */ List L$0;
    public /* synthetic */ String L$1;

    public SsidMatchFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(
            Object list,
            Object str,
            Object continuation) {
        // invoke does not use this instance's fields; it runs a fresh instance that holds the list
        // and the string.
        SsidMatchFilter filter = new SsidMatchFilter(3, (Continuation) continuation);
        filter.L$0 = (List) list;
        filter.L$1 = (String) str;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        List<AppInfo> list = this.L$0;
        String str = this.L$1;
        Iterable iterable = list;
        // The output list is presized to the input size, or to 10 when the input is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AppInfo appInfo = (AppInfo) it.next();
            AppRepository.INSTANCE.getClass();
            String str2 = appInfo.startVersion;
            // Only well-formed versions are checked; the app stays enabled when str lies in [startVersion, endVersion]
            boolean z = true;
            if (str != null && !StringsKt.isBlank(str) &&
                    str2 != null && !StringsKt.isBlank(str2) &&
                    AppRepository.statusLazy.getValue().matches(str) &&
                    AppRepository.statusLazy.getValue().matches(str2)) {
                String str3 = appInfo.endVersion;
                // A missing, blank or ill-formed endVersion means only the lower bound applies; a
                // non-negative comparePrefix against start then keeps the flag true.
                if (str3 == null || StringsKt.isBlank(str3) ||
                        !AppRepository.statusLazy.getValue().matches(str3)) {
                    if (AppRepository.comparePrefix(str, str2) < 0) {
                        z = false;
                    }
                } else if (AppRepository.comparePrefix(str, str2) < 0 ||
                        AppRepository.comparePrefix(str, str3) > 0) {
                    z = false;
                }
            }
            // A copy is added for each input entry, so the output has the same length and order as
            // the input.
            arrayList.add(AppInfo.copy(appInfo, null, null, 0L, null, 0L, z, null, 64511));
        }
        return arrayList;
    }
}
