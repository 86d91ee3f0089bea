/*
 * Coroutine body that shows a text dialog with the prompter-open-failed string on the edit
 * activity. The string goes in through the fragment's argument bundle under arg_text. The dialog
 * is shown on the support fragment manager with the tag ImportFailedDialog. create returns a new
 * instance bound to the same activity. invoke builds one and runs invokeSuspend to the end, which
 * never suspends.
 */
package app.zalvalix.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import app.countdown3.TextDialogFragment;
import app.misc2.ResultKt;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImportFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalvalixEditActivity activity;

    public ImportFailedCoroutine(ZalvalixEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportFailedCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ImportFailedCoroutine coroutine = (ImportFailedCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no dialog appears in that case.
        ResultKt.throwOnFailure(obj);
        ZalvalixEditActivity activity = this.activity;
        String string = activity.getString(R.string.prompter_open_failed);
        TextDialogFragment dialog = new TextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_text", string);
        // The arguments are set through setArguments rather than a constructor, so the fragment
        // can be recreated with the same text after a configuration change.
        dialog.setArguments(bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "ImportFailedDialog");
        return Unit.INSTANCE;
    }
}
