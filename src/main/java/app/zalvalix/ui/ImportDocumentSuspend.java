/*
 * Coroutine body behind the history screen's import action. It records an import_document usage
 * event with the app version, then asks the system document picker for one openable plain-text
 * file. The picker is started with the activity's import request code, so the chosen document
 * comes back to that activity's onActivityResult under the same code. create returns a new
 * instance bound to the same activity, and invoke runs it at once with Unit.
 */
package app.zalvalix.ui;

import android.content.Intent;

import app.zalvalix.AnalyticsReporter;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImportDocumentSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity activity;

    public ImportDocumentSuspend(ZalvalixHistoryListActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ImportDocumentSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ImportDocumentSuspend instance = (ImportDocumentSuspend)create((ye.x_2)value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        kotlin.Lazy lazy = AnalyticsReporter.appLazy;
        ZalvalixHistoryListActivity activity = this.activity;
        // The event is recorded before the picker starts, so it counts attempts even when the user
        // then cancels.
        AnalyticsReporter.reportFunctionUsage("import_document", ZalvalixHistoryListActivity.getAppVersion(activity));
        androidx.activity.ComponentActivity host = activity;
        Intrinsics.checkNotNullParameter(host, "activity");
        // ACTION_OPEN_DOCUMENT opens the Storage Access Framework picker, and CATEGORY_OPENABLE
        // limits it to documents that can be opened as a stream.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // Both the type and EXTRA_MIME_TYPES name text/plain, so only plain-text files are
        // offered.
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"text/plain"});
        // The result handler must compare against this same getImportUriRequestCode value to
        // recognise the picker's answer.
        host.startActivityForResult(intent, activity.getImportUriRequestCode());
        return Unit.INSTANCE;
    }
}
