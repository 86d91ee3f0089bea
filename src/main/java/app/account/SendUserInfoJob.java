/*
 * An editing block that serialises the captured UserInfo to JSON with the shared Gson instance. It
 * stores the resulting string under AccountPrefKeys.USER_INFO in the StorageEditor passed in. The
 * UserInfo is fixed at construction and copied into each instance create makes, while the editor
 * arrives per call in L$0.
 */
package app.account;

import cn.taltenex.mercury.account.model.UserInfo;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.GsonUtils;

import storage.StorageEditor;
import androidx.datastore.preferences.core.Preferences;

public final class SendUserInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo $userInfo;
    /**
     * Set by create to the editor. invokeSuspend casts it to StorageEditor, so it must be assigned
     * first.
     */
    public Object L$0;

    public SendUserInfoJob(UserInfo userInfo, Continuation continuation) {
        super(2, continuation);
        this.$userInfo = userInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendUserInfoJob j = new SendUserInfoJob(this.$userInfo, continuation);
        j.L$0 = value;
        return j;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A first argument that is not a StorageEditor fails at this cast before serialisation
        // starts.
        return ((SendUserInfoJob) create((StorageEditor) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StorageEditor accountPrefs2 = (StorageEditor) this.L$0;
        Preferences.Key userInfo = AccountPrefKeys.USER_INFO;
        // Gson serialises a null UserInfo as the text null instead of throwing, so that text would
        // be what gets stored.
        String json = GsonUtils.getGson().toJson(this.$userInfo);
        // Throws if toJson returned null, before anything is written.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        // The put runs only after serialisation succeeded, so a failing toJson leaves the stored
        // value as it was.
        accountPrefs2.put(userInfo, json);
        return Unit.INSTANCE;
    }
}
