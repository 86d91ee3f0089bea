/*
 * Drives the update screen through the states UpdateManager reports as StatusType values.
 * invokeSuspend logs each status with the current viewShowType, switches on the enum ordinal, and
 * calls the activity's show methods or edits the binding views directly; ordinals 3, 4 and any
 * above 9 fall to default and change nothing on screen. Every branch that runs to the end resets
 * the activity's skipUpdate flag, while the early returns in ordinals 1 and 2 leave it as it is.
 * The reboot branches schedule work that keeps acting on the activity after this handler returns:
 * a task posted with a 150-second delay and a LoadingTimer.
 */
package cn.taltenex.mercury.main.mars.fota;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import ne.v_2;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import com.amap.api.col._3nl.p6_2;

import app.camera.StringHelper;
import app.camera.TaskRunner;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.glasses.layout.DetailBinding;

import app.device.flow.MutableStateFlow2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import text.StringExtensions;

import app.mars.glasses.LoadingTimer;

import kotlin.ResultKt;
import app.misc2.ToastKt;
import cn.taltenex.mercury.R;

public final class StatusTypeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final UpdateActivity this$0;

    public StatusTypeHandler(UpdateActivity updateActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StatusTypeHandler statusTypeHandler = new StatusTypeHandler(this.this$0, continuation2);
        statusTypeHandler.L$0 = obj;
        return statusTypeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to StatusType, stores it in L$0 through create and runs the
        // body at once.
        return ((StatusTypeHandler) create((UpdateManager.StatusType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UpdateManager.StatusType statusType2 = (UpdateManager.StatusType) this.L$0;
        Timber.tag(this.this$0.logTag);
        Timber.d("state = " + statusType2 + "   currentShowType = " + this.this$0.viewShowType);
        // The branches key on ordinal position, so reordering the StatusType constants changes
        // which branch each status takes.
        switch (statusType2.ordinal()) {
            case 0:
                UpdateActivity.ViewShowType viewShowType = this.this$0.viewShowType;
                // Ordinal 0 brings the new-version view back only from the Bluetooth error or
                // downloading states; release info is shown in every case.
                if (viewShowType == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED || viewShowType == UpdateActivity.ViewShowType.ERROR_BT_CONNECTING || viewShowType == UpdateActivity.ViewShowType.DOWNLOADING) {
                    this.this$0.showNewVersion();
                }
                UpdateActivity.showReleaseInfo(this.this$0);
                break;
            case 1:
                UpdateActivity.ViewShowType viewShowType2 = this.this$0.viewShowType;
                if (viewShowType2 == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED || viewShowType2 == UpdateActivity.ViewShowType.ERROR_BT_CONNECTING) {
                    this.this$0.showDownloading();
                }
                // After the optional switch back, a paused download outside the DOWNLOADING view
                // is left alone, and so is any status while the manager's skipUpdate is set; both
                // returns skip the reset at the end of the method.
                if (this.this$0.viewShowType != UpdateActivity.ViewShowType.DOWNLOADING && this.this$0.getPaused()) {
                    return Unit.INSTANCE;
                }
                if (this.this$0.getUpdateManager().skipUpdate) {
                    return Unit.INSTANCE;
                }
                // Unlike the check above, this covers every state other than DOWNLOADING, such as
                // NEWVERSION, once the pause and skip checks have passed.
                if (this.this$0.viewShowType != UpdateActivity.ViewShowType.DOWNLOADING) {
                    this.this$0.showDownloading();
                }
                DetailBinding detailBinding4 = this.this$0.binding;
                if (detailBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The bar is made visible only if it is currently hidden or
                // gone.
                if (detailBinding4.loadingBar.getVisibility() != View.VISIBLE) {
                    DetailBinding detailBinding5 = this.this$0.binding;
                    if (detailBinding5 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    detailBinding5.loadingBar.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 2:
                // An install failure already on screen is kept; the idle view replaces any other
                // state. The return also skips the skipUpdate reset.
                if (this.this$0.viewShowType == UpdateActivity.ViewShowType.INSTALL_FAILED) {
                    return Unit.INSTANCE;
                }
                UpdateActivity.showInstallIdle(this.this$0);
                break;
            case 5:
                // The bar is seeded from the current value in the manager's progress holder; later
                // values arrive through InstallProgressHandler.
                this.this$0.showInstalling();
                DetailBinding detailBinding6 = this.this$0.binding;
                if (detailBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding6.loadingBar.setProgress(((Number) ((MutableStateFlow2) this.this$0.getUpdateManager().progressHolder.flow).getValue()).intValue());
                break;
            case 6:
                // Ordinal 6 returns to the idle view and shows the same low-battery toast that
                // DownloadErrorHandler shows during a download.
                UpdateActivity.showInstallIdle(this.this$0);
                UpdateActivity updateActivity = this.this$0;
                String string = updateActivity.getString(R.string.fota_battery_low);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastKt.showToast(updateActivity, string, updateActivity.getDrawable(R.drawable.download_error_handler_image), 8);
                break;
            case 7:
                // This reads the activity's own skipUpdate, not the manager's flag read in ordinal
                // 1; either way the flag is cleared at the end of this method.
                if (!this.this$0.skipUpdate) {
                    UpdateActivity.showInstallFailed(this.this$0);
                    break;
                }
                break;
            case 8:
                UpdateActivity updateActivity2 = this.this$0;
                // The firmware version is refreshed from general settings before the reboot view
                // is built; getValue is dereferenced directly, so this branch needs the settings
                // to be present.
                updateActivity2.setFirmwareVersion(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getFv());
                this.this$0.showMainPanel();
                // Set after showMainPanel returns, so INTSTALL_REBOOT is the state the other
                // handlers see during the reboot.
                this.this$0.viewShowType = UpdateActivity.ViewShowType.INTSTALL_REBOOT;
                UpdateActivity.setPanelVisibility$default(this.this$0, true, false, false, 13);
                DetailBinding detailBinding7 = this.this$0.binding;
                if (detailBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) detailBinding7.extraView).setVisibility(View.GONE);
                DetailBinding detailBinding8 = this.this$0.binding;
                if (detailBinding8 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) detailBinding8.detailView).setVisibility(View.GONE);
                DetailBinding detailBinding9 = this.this$0.binding;
                if (detailBinding9 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                String string2 = this.this$0.getString(R.string.fota_keep_wifi);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                SpannableString spannableString = new SpannableString(string2);
                // The first line is shown larger than the lines after it
                int newlineIndex = StringExtensions.indexOf(string2, "\n", 0, false, 6);
                if (newlineIndex != -1) {
                    // Example: for the text "A\nB" the newline is at 1, so index 0 up to 1 is
                    // sized 16 dp and 2 up to 3 is sized 14 dp, leaving the newline itself
                    // unstyled; without a newline the text keeps its default size.
                    spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, newlineIndex, 33);
                    spannableString.setSpan(new AbsoluteSizeSpan(14, true), newlineIndex + 1, string2.length(), 33);
                }
                ((TextView) detailBinding9.noteView).setText(spannableString);
                DetailBinding detailBinding10 = this.this$0.binding;
                if (detailBinding10 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((LinearLayout) detailBinding10.contentHolder).setVisibility(View.VISIBLE);
                DetailBinding detailBinding11 = this.this$0.binding;
                if (detailBinding11 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding11.dateView.setText(this.this$0.getString(R.string.fota_check_again_later));
                DetailBinding detailBinding12 = this.this$0.binding;
                if (detailBinding12 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((ProgressBar) detailBinding12.expandableText).setVisibility(View.VISIBLE);
                p6_2 toolBarBinding = this.this$0.getToolBarBinding();
                if (toolBarBinding == null) {
                    Intrinsics.throwUninitializedProperty("toolBarBinding");
                    throw null;
                }
                ((ImageView) toolBarBinding.c).setVisibility(View.GONE);
                DetailBinding detailBinding13 = this.this$0.binding;
                if (detailBinding13 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding13.tagView.setText(this.this$0.getString(R.string.fota_restarting));
                DetailBinding detailBinding14 = this.this$0.binding;
                if (detailBinding14 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding14.tagView.setVisibility(View.VISIBLE);
                DetailBinding detailBinding15 = this.this$0.binding;
                if (detailBinding15 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((ConstraintLayout) detailBinding15.dividerTop).postDelayed(new TaskRunner(this.this$0, 20), 150000L);
                break;
            case 9:
                Timber.tag(this.this$0.logTag);
                GeneralSettingsRepository repository = GeneralSettingsRepository.INSTANCE;
                // The OS version is read from general settings both for this log line and for the
                // caption below.
                Timber.d(StringHelper.concatTwo("INSTALL_REBOOT_SUCCESS:  ", repository.getGeneralSettings().getValue().getOsVersion()));
                // Ordinal 9 replaces the reboot view with the up-to-date view, built on a reset
                // main panel.
                this.this$0.viewShowType = UpdateActivity.ViewShowType.INSTALL_REBOOT_SUCCESS;
                this.this$0.resetMainPanel();
                DetailBinding detailBinding16 = this.this$0.binding;
                if (detailBinding16 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding16.coverImage.setImageResource(R.drawable.status_type_handler_cover_image);
                DetailBinding detailBinding17 = this.this$0.binding;
                if (detailBinding17 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) detailBinding17.captionView).setText(this.this$0.getString(R.string.fota_up_to_date));
                DetailBinding detailBinding18 = this.this$0.binding;
                if (detailBinding18 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) detailBinding18.extraState).setText(repository.getGeneralSettings().getValue().getOsVersion());
                UpdateActivity.setPanelVisibility$default(this.this$0, false, true, false, 11);
                DetailBinding detailBinding19 = this.this$0.binding;
                if (detailBinding19 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding19.loadingBar.setVisibility(View.INVISIBLE);
                DetailBinding detailBinding20 = this.this$0.binding;
                if (detailBinding20 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The title starts at "3" to match the count that LoadingTimer is given below.
                detailBinding20.titleView.setText(this.this$0.getString(R.string.fota_done_countdown, "3"));
                p6_2 toolBarBinding2 = this.this$0.getToolBarBinding();
                if (toolBarBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("toolBarBinding");
                    throw null;
                }
                ((ImageView) toolBarBinding2.c).setVisibility(View.GONE);
                // Countdown before the reboot, starting at 3
                v_2 successState = new v_2();
                successState.a = 3L;
                new LoadingTimer(this.this$0, successState).start();
                break;
            default:
                break;
        }
        // Runs after every branch that completes, including default, so one skip request covers at
        // most one status that gets this far.
        this.this$0.skipUpdate = false;
        return Unit.INSTANCE;
    }
}
