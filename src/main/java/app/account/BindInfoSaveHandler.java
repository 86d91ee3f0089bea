/*
 * Writes a BindInfo into a preferences store through a StorageEditor. invoke does not change the
 * current instance: create makes a copy, puts the editor in request, and the copy's invokeSuspend
 * runs at once. The body has no suspension point and returns Unit.
 */
package app.account;

import androidx.datastore.preferences.core.Preferences;
import storage.StorageEditor;
import cn.taltenex.mercury.account.model.BindInfo;

import app.misc2.N2_2;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.Unit;

public final class BindInfoSaveHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final BindInfo info;
    /**
     * Set only by create to the editor of the current edit. invokeSuspend casts it back to
     * StorageEditor, so it must be one.
     */
    public Object request;
    public final TokenRepository owner;

    public BindInfoSaveHandler(TokenRepository owner, BindInfo info, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        return ((BindInfoSaveHandler) create(editor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object edit, kotlin.coroutines.Continuation continuation) {
        BindInfoSaveHandler handler = new BindInfoSaveHandler(this.owner, this.info, continuation);
        // A fresh handler per edit means concurrent edits never share an editor.
        handler.request = edit;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        StorageEditor editor = (StorageEditor) this.request;
        Preferences.Key key =
                AccountPrefKeys.BIND_INFO;
        // Turns info into the string saved under BIND_INFO, using the shared Gson instance from
        // GsonUtils.
        String json = new ta.l_2(GsonUtils.getGson()).h(this.info);
        editor.put(key, json);
        return Unit.INSTANCE;
    }
}
