/*
 * Suspend lambda that handles a Payload from a pipeline and, for two command names, parses its
 * JSON data and publishes the result to AppMarketManager.versionsState. Data for
 * "installed_versions" is parsed straight into the type behind the first type token. Data for
 * "installed_apps" is parsed as a list of package names and turned into a set of
 * AppManager.Version objects. Any other command only marks the manager as initialized.
 */
package app.manager;

import app.camera.StringHelper;
import app.device.flow.MutableStateFlow2;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.app.AppManager$5$invokeSuspend$$inlined$typeToken$1;
import cn.taltenex.mercury.app.AppManager$5$invokeSuspend$$inlined$typeToken$2;
import cn.taltenex.mercury.app.AppManager;
import cn.taltenex.mercury.common.pipeline.Payload;
import collections.CollectionUtils;
import collections.CollectionUtils3;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class InstalledListCoroutine extends SuspendLambda implements Function2<Payload, Continuation<? super Unit>, Object> {
    /**
     * Holds the Payload given to create; invokeSuspend reads it and casts it back.
     */
    public Object payload;


    public InstalledListCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InstalledListCoroutine installedListCoroutine = new InstalledListCoroutine(2, continuation);
        installedListCoroutine.payload = obj;
        return installedListCoroutine;
    }


    @Override
    public final Object invoke(Payload payload, Continuation<? super Unit> continuation) {
        return ((InstalledListCoroutine) create(payload, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Payload payload = (Payload) this.payload;
        // This is set before the command is checked, so it becomes true even for unknown commands
        // or when parsing fails.
        AppMarketManager.initialized = true;
        try {
            if (Intrinsics.areEqual(payload.getCmd(), "installed_versions")) {
                Timber.d("installed versions: " + payload.getData());
                MutableStateFlow2 mutableStateFlow2 = AppMarketManager.versionsState;
                AppMarketManager.INSTANCE.getClass();
                // The type token tells the JSON parser what type to build. A null result makes the
                // following check throw, and the catch below logs that exception.
                Object fromJson = AppMarketManager.getMarketRepository().fromJson(payload.getData(), new AppManager$5$invokeSuspend$$inlined$typeToken$1().getType());
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(null, fromJson);
            } else if (Intrinsics.areEqual(payload.getCmd(), "installed_apps")) {
                Timber.d("installed apps: " + payload.getData());
                MutableStateFlow2 mutableStateFlow22 = AppMarketManager.versionsState;
                AppMarketManager.INSTANCE.getClass();
                Object fromJson2 = AppMarketManager.getMarketRepository().fromJson(payload.getData(), new AppManager$5$invokeSuspend$$inlined$typeToken$2().getType());
                Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
                // 仅有包名时以占位版本号构造版本信息
                Iterator it = ((Iterable) fromJson2).iterator();
                Collection arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) fromJson2, 10));
                while (it.hasNext()) {
                    String pkg = (String) it.next();
                    AppMarketManager.INSTANCE.getClass();
                    // Every package gets the same version string "0.0" and the largest long value
                    // as its third field, so the entries differ only by package name.
                    arrayList.add(new AppManager.Version(pkg, "0.0", Long.MAX_VALUE));
                }
                Set set = CollectionUtils.toSet(arrayList);
                mutableStateFlow22.getClass();
                // Both branches write to versionsState, so whichever of the two commands arrives
                // last replaces what the other stored.
                mutableStateFlow22.setValue(null, set);
            }
        } catch (Exception e) {
            // A parse failure is logged with its message and leaves versionsState unchanged, since
            // setValue is only reached after parsing succeeds.
            Timber.d(StringHelper.concatTwo("解析异常 ", e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
