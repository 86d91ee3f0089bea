/*
 * One class serving as the callback for many unrelated listener interfaces: permission and
 * activity results, media player listener events, codec ranking, window insets, task cancellation,
 * a Flutter method channel and a dialog's cancel button. Each instance stores one target object
 * and an integer kind; the interface method invoked, plus kind where one method serves several
 * uses, decides how target is cast and what happens. The pairing of kind with target type is kept
 * only by the constructors' callers, so a wrong pair fails with a ClassCastException at call time.
 */
package app.di;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;
import app.guide2.GuideCallback;
import app.login.ui.KuGouLoginResultRunnable;
import app.report.ReportListener;
import app.system.PermissionListener;
import app.camera.StringHelper;
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt;
import cn.taltenex.mercury.gallery.internal.MediaItemViewActivity;
import cn.taltenex.mercury.gallery.settings.SettingsActivity;
import cn.taltenex.mercury.gallery.view.dialog.ConfirmDialog;
import cn.taltenex.mercury.gallery.x3.GalleryFragment;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.pair.PairActivity;
import cn.taltenex.mercury.translate.TranslateFlutterActivity;

import com.ralsadex.ttvs.tasks.OnTokenCanceledListener;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Multi-purpose callback; kind selects which callback this instance serves.
public final class CallbackAdapter
        implements j.b_2,
        androidx.media3.common.util.ListenerSet.Event,
        GuideCallback,
        rf.h_2,
        ReportListener,
        b3.u_2,
        j2.t_2,
        PermissionListener,
        ConfirmDialog.onNoOnclickListener,
        OnTokenCanceledListener,
        MethodChannel.MethodCallHandler {
    /**
     * Selects the branch: a() reads kinds 0, 23, 24, 25 and sends any other to PairActivity, while
     * invoke() reads 1 to 6 and 8 to 10 and sends every other kind, including 7 and 11, to its
     * default.
     */
    public final int kind;
    /**
     * The object each branch casts to its own type: an activity, fragment, player event payload,
     * Function0 or Function1, task source or dialog.
     */
    public final Object target;

    /**
     * Keeps only the load's MediaLoadData and fixes kind at 10, the invoke() branch that copies
     * its dataType into the listener; event time, load info, error and flag are dropped.
     */
    public CallbackAdapter(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime source, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data, IOException error, boolean flag) {
        this.kind = 10;
        this.target = data;
    }

    public CallbackAdapter(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 11, which falls to invoke()'s default branch and so only null-checks the
     * listener; the time argument is not stored.
     */
    public CallbackAdapter(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime source, Object target, long time) {
        this.kind = 11;
        this.target = target;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object value) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                Map map = (Map) value;
                PermissionActivity permissionActivity = (PermissionActivity) owner;
                Intrinsics.checkNotNullParameter(map, "permissions");
                // On the first denied entry the old permission dialog is dismissed and a guide
                // dialog is shown whose retry action (PermissionCheckAction kind 2) opens the
                // app's system settings page; the early return skips proceedAfterPermissions.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    zf.d_2.a.a("is " + entry.getKey() + " granted: " + entry.getValue());
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        DialogFragment dialog = permissionActivity.permissionDialog;
                        if (dialog != null) {
                            dialog.dismissAllowingStateLoss();
                        }
                        PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog();
                        permissionGuideDialog.onRetry = new PermissionCheckAction(permissionActivity, 2);
                        permissionActivity.permissionDialog = permissionGuideDialog;
                        permissionGuideDialog.show(permissionActivity.getSupportFragmentManager(), "permission_guide");
                        return;
                    }
                }
                // Reached only when every entry is true, which includes an empty map, where the
                // flow proceeds with nothing checked.
                permissionActivity.proceedAfterPermissions();
                return;
            case 23:
                ((MediaItemViewActivity) owner).getClass(); // its launcher registers its own lambda; no handler is reachable from here
                return;
            case 24:
                SettingsActivity.onSettingsResult((SettingsActivity) owner, (androidx.activity.result.ActivityResult) value);
                return;
            case 25:
                GalleryFragment.handleSystemSettingsResult((GalleryFragment) owner, (androidx.activity.result.ActivityResult) value);
                return;
            default:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) value;
                int i = PairActivity.DEFAULT_INDEX;
                PairActivity pairActivity = (PairActivity) owner;
                Intrinsics.checkNotNullParameter(pairActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The emit into discoverEvents happens while building this log message, so
                // dropping the log line would also drop the emit. Only a positive result code
                // counts as true: a code of 120 emits true, while 0 or -1 emits false.
                zf.d_2.a.a("try emit " + (activityResult.getResultCode() > 0) + " success --> " + pairActivity.discoverEvents.b(Boolean.valueOf(activityResult.getResultCode() > 0)));
                return;
        }
    }

    @Override
    public void b(boolean granted, ArrayList first, ArrayList second, ArrayList third) {
        // Unpacks target as a Function0 and forwards the grant flag and the three lists unchanged
        // to RequiredPermissionsKt.onPermissionResult.
        RequiredPermissionsKt.onPermissionResult((Function0) this.target, granted, first, second, third);
    }

    /**
     * Ranks a decoder for the reference Format held in target: 1 when its mime type equals the
     * format's sampleMimeType or MediaCodecUtil's alternative mime type and it also supports the
     * format functionally, otherwise 0. A video/avc decoder against a video/avc format it supports
     * gives 1, but gives 0 if isFormatFunctionallySupported returns false.
     */
    @Override
    public int c(Object value) {
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo candidate = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) value;
        candidate.getClass();
        androidx.media3.common.Format reference = (androidx.media3.common.Format) this.target;
        String referenceName = reference.sampleMimeType;
        String candidateName = candidate.mimeType;
        return (!candidateName.equals(referenceName) && !candidateName.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(reference)) ? 0 : 1) == 0
                || !candidate.isFormatFunctionallySupported(reference) ? 0 : 1;
    }

    /**
     * KuGou login result callback; it moves to the UI thread and passes code, time, detail and
     * text to KuGouLoginResultRunnable, while extra and other are not used.
     */
    public void d(int code, String text, String detail, long time, int extra, String other) {
        int i = KuGouLoginActivity.DEFAULT_MODE;
        KuGouLoginActivity kuGouLoginActivity = (KuGouLoginActivity) this.target;
        Intrinsics.checkNotNullParameter(kuGouLoginActivity, "this$0");
        kuGouLoginActivity.runOnUiThread(new KuGouLoginResultRunnable(code, kuGouLoginActivity, time, detail, text));
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 1:
                ((androidx.media3.common.Player.Listener) listener).onMediaMetadataChanged((androidx.media3.common.MediaMetadata) this.target);
                return;
            case 2:
                ((androidx.media3.common.Player.Listener) listener).onTrackSelectionParametersChanged((androidx.media3.common.TrackSelectionParameters) this.target);
                return;
            case 3:
                ((androidx.media3.common.Player.Listener) listener).onCues((androidx.media3.common.text.CueGroup) this.target);
                return;
            case 4:
                ((androidx.media3.common.Player.Listener) listener).onMediaMetadataChanged(((U2.A_2) this.target).a.Y);
                return;
            case 5:
                ((androidx.media3.common.Player.Listener) listener).onMetadata((androidx.media3.common.Metadata) this.target);
                return;
            case 6:
                ((androidx.media3.common.Player.Listener) listener).onCues((List) this.target);
                return;
            case 8:
                // Adds this event's dropped and rendered buffer counts to the running totals
                // rather than replacing them, so the totals grow across events.
                V2.i_2 stats = (V2.i_2) listener;
                androidx.media3.exoplayer.DecoderCounters counters = (androidx.media3.exoplayer.DecoderCounters) this.target;
                stats.x += counters.droppedBufferCount;
                stats.y += counters.renderedOutputBufferCount;
                return;
            case 9:
                ((V2.i_2) listener).n = (androidx.media3.common.PlaybackException) this.target;
                return;
            case 10:
                V2.i_2 stats2 = (V2.i_2) listener;
                stats2.getClass();
                stats2.v = ((androidx.media3.exoplayer.source.MediaLoadData) this.target).dataType;
                return;
            // Reached by kind 11 and any unlisted kind; it only null-checks the listener.
            default:
                ((V2.i_2) listener).getClass();
                return;
        }
    }

    /**
     * Reports through the Function1 in target whether the IME (WindowInsetsCompat.Type.ime(), mask
     * 8) is visible, then returns the insets unchanged.
     */
    @Override
    public WindowInsetsCompat n(View view, WindowInsetsCompat insets) {
        Function1 insetsCallback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(insetsCallback, "$callback");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        insetsCallback.invoke(insets.isVisible(8));
        return insets;
    }

    @Override
    public void onCanceled() {
        // Cancels the source's task only if it has not already completed, so a late cancel leaves
        // a finished result untouched.
        org.ralsadex.ttvs.tasks.TaskImpl task = (org.ralsadex.ttvs.tasks.TaskImpl) ((TaskCompletionSource) this.target).getTask();
        if (!task.isComplete()) task.cancel();
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        int i = TranslateFlutterActivity.defaultFlags;
        TranslateFlutterActivity translateFlutterActivity = (TranslateFlutterActivity) this.target;
        Intrinsics.checkNotNullParameter(translateFlutterActivity, "this$0");
        Intrinsics.checkNotNullParameter(methodCall, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        zf.b_2 logger = zf.d_2.a;
        logger.o("TranslateFlutterActivity");
        logger.a(StringHelper.concatTwo("analyticsChannel.call.method===", methodCall.method));
        // Both handled methods log the same event id with an ailab_function tag, and a missing
        // high_resolution_vqa argument is sent as false; any other method is only logged above.
        if (Intrinsics.areEqual(methodCall.method, "ai_translation_enter")) {
            Boolean argument = (Boolean) methodCall.argument("high_resolution_vqa");
            Boolean bool = argument;
            if (argument == null) {
                bool = Boolean.FALSE;
            }
            TranslateFlutterActivity.logEvent("3B98EB1CD8", ae.B_2.e(new Pair("ailab_function", "ai_translation_enter"), new Pair("high_resolution_vqa", bool)));
            return;
        }
        // This method name is reported under the tag ai_translation_log_enter.
        if (Intrinsics.areEqual(methodCall.method, "translation_log_enter")) {
            Boolean argument2 = (Boolean) methodCall.argument("high_resolution_vqa");
            Boolean bool2 = argument2;
            if (argument2 == null) {
                bool2 = Boolean.FALSE;
            }
            TranslateFlutterActivity.logEvent("3B98EB1CD8", ae.B_2.e(new Pair("ailab_function", "ai_translation_log_enter"), new Pair("high_resolution_vqa", bool2)));
        }
    }

    @Override
    public void onNoClick() {
        ((ConfirmDialog) this.target).dismiss();
    }
}
