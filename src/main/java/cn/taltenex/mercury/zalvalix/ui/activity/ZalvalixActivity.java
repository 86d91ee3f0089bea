/*
 * Hosts the Compose prompter screen and ties it to the connection state and to the loading
 * callbacks of BaseProgressActivity. onCreate records whether the device is a tablet, creates the
 * ZalvalixViewModel, passes it the "isFromRemoteControlActivity" extra in a coroutine, starts
 * collecting ConnectStateMachine's state flow and a ZalvalixStateObserver, and then sets the
 * Compose content. onLoadFinished moves the view model to the page holding a computed character
 * position, onLoadFailed cancels loading, and onLoadStart shows the end-of-transfer dialog.
 * onDestroy passes the same f0_2.i and f0_2.k values to CoroutineLauncher.cancel and disposes any
 * pending job.
 */
package cn.taltenex.mercury.zalvalix.ui.activity;

import A.k0_2;

import Be.D0_2;
import Be.W0_2;

import F0.c_2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel;

import collections.CollectionUtils2;

import compose.ComposeHelper;

import coroutine.CoroutineJob;
import coroutine.CoroutineLauncher;
import coroutine.DisposableJob;

import app.countdown3.DialogGravity;
import app.countdown3.MessageDialogFragment;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;

import app.glass.DispatchLambda;

import timber.log.Timber;

import app.connectivity2.SetBooleanStateCoroutine;
import app.connectivity2.ZalvalixViewModel;

import app.zalvalix.ui.BaseProgressActivity;
import app.zalvalix.ui.ConnectStateSuspend;
import app.zalvalix.ui.ZalvalixContent;
import app.zalvalix.ui.ZalvalixStateObserver;
import app.zalvalix.ui.ZalvalixViewModelLambda;

import app.lorromex.PrompterSettings;

import app.misc.FloatClamper;
import cn.taltenex.mercury.R;
import util.PoiSearcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ZalvalixActivity extends BaseProgressActivity {
    /**
     * Held so onDestroy can dispose it; null means there is nothing to dispose.
     */
    public ye.h0_2 pendingJob;
    /**
     * Set early in onCreate; every use except onDestroy throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ZalvalixViewModel viewModel;
    public final k0_2 bleViewModel;
    public final W0_2 stateFlag;
    public final D0_2 stateFlagFlow;
    /** Whether the screen is a tablet's (smallest width 600 dp or more), set in onCreate. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isTablet = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public ZalvalixActivity() {
        ZalvalixViewModelLambda factory = new ZalvalixViewModelLambda(this, 1);
        bleViewModel = new k0_2(Reflection.getOrCreateKotlinClass(BleConnectingViewModel.class), new ZalvalixViewModelLambda(this, 2), factory, new ZalvalixViewModelLambda(this, 3));
        stateFlag = FlowBuilders.createState(Boolean.FALSE);
        stateFlagFlow = new D0_2(stateFlag);
    }

    // Returns the installed version name, or "Unknown" when the package can't be found.
    public static final String getAppVersion(ZalvalixActivity zalvalixActivity) {
        String str = "Unknown";
        try {
            PackageManager packageManager = zalvalixActivity.getPackageManager();
            String packageName = zalvalixActivity.getPackageName();
            // versionName can be null, in which case String.valueOf yields the text "null", not
            // "Unknown".
            str = String.valueOf(packageManager.getPackageInfo(packageName, 0).versionName);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return str;
    }

    @Override
    public final void onLoadStart() {
        String string = getString(R.string.prompter_transfer_ended);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogGravity dialogGravity = DialogGravity.CENTER;
        // Here dismissing the dialog runs DispatchLambda with this activity.
        DispatchLambda dispatchLambda = new DispatchLambda(this, 3);
        Intrinsics.checkNotNullParameter(dialogGravity, "gravityType");
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_result", true);
        bundle.putString("arg_message", string);
        messageDialogFragment.setArguments(bundle);
        messageDialogFragment.gravity = dialogGravity;
        messageDialogFragment.dismissAction = dispatchLambda;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        messageDialogFragment.show(supportFragmentManager, "FileTransferEndDialog");
    }

    @Override
    public final void onLoadFinished() {
        PrompterSettings prompterSettings = PrompterSettings.INSTANCE;
        // Returns early only when AI prompt mode is on and auto-move is off; with AI prompt off,
        // or on with auto-move, loading restarts and the page is moved.
        if (!(prompterSettings.isAiPrompt2() && prompterSettings.getAutoMove2()) && prompterSettings.isAiPrompt2()) {
            return;
        }
        ZalvalixViewModel zalvalixViewModel = this.viewModel;
        if (zalvalixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        zalvalixViewModel.startLoading();
        ZalvalixViewModel zalvalixViewModel2 = this.viewModel;
        if (zalvalixViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The position is the clamped fraction times textLength: with textLength 200 and a
        // fraction of 0.25 it is 50.
        float fClamp = FloatClamper.clamp(0.0f, 0.0f, 1.0f);
        int position = (int) (((Number) zalvalixViewModel2.textLength.getValue()).intValue() * fClamp);
        int pageIndex = 0;
        int pageStart = 0;
        // Move to the page that contains the character position, at its offset within that page.
        for (Object page : zalvalixViewModel2.getWrappedLines()) {
            int nextIndex = pageIndex + 1;
            // Guards against the index counter overflowing past Integer.MAX_VALUE, which would
            // make it negative.
            if (pageIndex < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            String text = (String) page;
            if (pageStart <= position && position < text.length() + pageStart) {
                zalvalixViewModel2.setPageRange(pageIndex, position - pageStart);
            }
            pageStart += text.length();
            pageIndex = nextIndex;
        }
        // Set after the loop whether or not a page matched.
        zalvalixViewModel2.scrollPercent.setValue(Float.valueOf(fClamp));
    }

    @Override
    public final void onLoadFailed() {
        Timber.d("Glasses zalvalix Prompt Die");
        ZalvalixViewModel zalvalixViewModel = this.viewModel;
        if (zalvalixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        zalvalixViewModel.cancelLoading();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean z;
        super.onCreate(bundle);
        isTablet.setValue(getResources().getConfiguration().smallestScreenWidthDp >= 600);
        this.viewModel = new ZalvalixViewModel();
        // A missing bundle or extra leaves the flag false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            z = extras.getBoolean("isFromRemoteControlActivity");
        } else {
            z = false;
        }
        ZalvalixViewModel zalvalixViewModel = this.viewModel;
        if (zalvalixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The flag is handed to SetBooleanStateCoroutine, launched through f0_2.k(viewModel), and
        // onDestroy cancels what runs there.
        CoroutineLauncher.launch(f0_2.k(zalvalixViewModel), null, null, new SetBooleanStateCoroutine(zalvalixViewModel, z, null), 3);

        // Connection-state changes go to ConnectStateSuspend while the collection started via
        // f0_2.i(this) is alive; onDestroy cancels it with the same value.
        FlowBuilders.collectIn(new CollectJob(7, ConnectStateMachine.INSTANCE.getStateFlow(), new ConnectStateSuspend(this, null)), f0_2.i(this));
        ZalvalixViewModel zalvalixViewModel2 = this.viewModel;
        if (zalvalixViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CoroutineLauncher.launch(f0_2.k(zalvalixViewModel2), null, null, new ZalvalixStateObserver(this, null), 3);

        PoiSearcher.setEdgeToEdge(getWindow(), false);
        // Colour 0 is fully transparent ARGB.
        getWindow().setStatusBarColor(0);
        ZalvalixContent composableLambda = new ZalvalixContent(this, 1);
        ComposeHelper.setContent(this, new c_2(composableLambda, 1327062004, true));
    }

    @Override
    public final void onDestroy() {
        // Coroutines are cancelled before super.onDestroy, and the view model is null-checked
        // because onCreate may have failed before assigning it.
        CoroutineLauncher.cancel(f0_2.i(this), null);
        ZalvalixViewModel zalvalixViewModel = this.viewModel;
        if (zalvalixViewModel != null) {
            CoroutineLauncher.cancel(f0_2.k(zalvalixViewModel), null);
        }
        CoroutineJob coroutineJob = this.pendingJob;
        if (coroutineJob != null) {
            coroutineJob.dispose(null);
        }
        // Cleared after disposal so the activity no longer holds the job.
        this.pendingJob = null;
        super.onDestroy();
    }
}
