/*
 * Coroutine body that prepares the edit screen for one file. It first runs the activity's onCancel
 * hook. If the stored history id equals fileId, it fills the editor from history; otherwise it
 * launches ReloadFileCoroutine in the same scope. It then sets up the text field, enables the
 * loading row, and installs the editor and the text watchers, in that order. create copies the
 * activity and fileId into a fresh instance and stores the scope. invoke builds that instance and
 * runs invokeSuspend once; invokeSuspend has no suspension point, so the call returns Unit.
 */
package app.zalvalix.ui;

import android.widget.EditText;
import android.widget.LinearLayout;

import app.misc2.ResultKt;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ye.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import databinding.ActivityBinding;

public final class EditBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend as the scope that the reload coroutine is
     * launched in.
     */
    public Object scope;
    public final ZalvalixEditActivity activity;
    public final long fileId;

    public EditBindingCoroutine(ZalvalixEditActivity activity, long fileId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.fileId = fileId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        EditBindingCoroutine coroutine = new EditBindingCoroutine(activity, fileId, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EditBindingCoroutine coroutine = (EditBindingCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        int stable = ZalvalixEditActivity.$stable;
        ZalvalixEditActivity activity = this.activity;
        activity.onCancel();
        // Example: a stored id of 42 with fileId 42 fills from history; fileId 7 takes the reload
        // path instead.
        if (PrompterSettings.INSTANCE.getFileHistoryId() == fileId) {
            activity.populateFromHistory();
        } else {
            // The reload runs as a separate child job, so the editor setup below carries on
            // without waiting for the file to load.
            BuildersKt.launch$default(scope, null, null, new ReloadFileCoroutine(activity, null), 3, null);
        }
        ActivityBinding binding = activity.binding;
        // The activity must have assigned binding before this body runs; otherwise this throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes true only while the text is shorter than maxCopyLength. Example: with a limit of
        // 5000, 4999 characters gives true and 5000 gives false.
        ZalvalixEditActivity.configureEditText(activity, binding.editText.getText().length() < activity.maxCopyLength);
        ActivityBinding panelBinding = activity.binding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ZalvalixEditActivity.setEnabledWithAlpha((LinearLayout) panelBinding.loadingRow, true);
        activity.setupEditor();
        activity.addTextWatchers();
        return Unit.INSTANCE;
    }
}
