/*
 * Bundles many small deferred actions into one Runnable type: the constructor records a target
 * object and a kind number, and run() switches on that kind, casts the target to the type that
 * branch expects and performs one step on it, such as starting a video, finishing a load,
 * dismissing a dialog or dispatching lifecycle events. The runnable keeps no mutable state of its
 * own; its effects land on the target or on shared static state the target's branch reaches.
 * Callers must pair each kind with a target of the matching type, because a mismatch shows up only
 * when run() executes, as a ClassCastException.
 */
package app.tasks2;

import A.D_2;
import A.x_2;
import A.z_2;

import B9.i_2;

import V2.d_2;

import V3.o;

import W2.u_2;
import W2.w_2;

import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Lifecycle.Event;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBarAccessors;

import app.binding.GestureRowBinding;
import app.countdown3.TextDialogFragment;
import app.glass.PrompterLaunchBlock;
import app.glass.PrompterMessageRouter;
import app.guide.GuideCompleteFragment;
import timber.log.Timber;
import app.lorromex.PrompterSettings;
import app.history.ScrollTracker;

import b3.f_2;

import ba.h_2;

import cn.taltenex.mercury.notes.ui.fragment.TodoFragment;
import cn.taltenex.mercury.notes.ui.holder.NoteImportUIHelper;
import cn.taltenex.mercury.notes.ui.widget.ExpandableLayout.ExpandLayout;
import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView;
import cn.taltenex.mercury.notes.ui.widget.SwitchButton;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import com.google.android.material.sidesheet.SideSheetAccessors;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;
import com.scwang.smart.refresh.layout.SmartRefreshAccessors;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.photos.editor.view.CustomSeekBar;
import com.ralsadex.photos.editor.view.HVSeekBar;
import com.ralsadex.wifidirect.WifiP2pConnectManager;

import kotlin.jvm.internal.Intrinsics;

import ye.A_2;
import ye.c0_2;

/**
 * Runnable that performs one of several posted actions on its target, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 28 have their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Typed as Object so one class can carry every branch's receiver; run() casts it on each call,
     * so it must match the type the chosen kind expects.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each branch returns or throws on its own; no case falls through into the next one.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((c0_2) this.target).b(null);
                return;
            case 1:
                CustomSeekBar customSeekBar = (CustomSeekBar) this.target;
                HVSeekBar seekBar = customSeekBar.getSeekBar();
                // Calls the seek bar's onSizeChanged with its current width and height and an old
                // size of 0 by 0, as if it had just grown from zero size.
                seekBar.onSizeChanged(seekBar.getWidth(), seekBar.getHeight(), 0, 0);
                return;
            case 2:
                GuideCompleteFragment guideCompleteFragment = (GuideCompleteFragment) this.target;
                Intrinsics.checkNotNullParameter(guideCompleteFragment, "this$0");
                GestureRowBinding gestureRowBinding = guideCompleteFragment.binding;
                // binding is a late-initialized property: while it is still null, the branch
                // throws Kotlin's uninitialized-property exception instead of starting the video.
                if (gestureRowBinding != null) {
                    ((VideoView) gestureRowBinding.videoView).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Unreachable because the call above always throws; it only ends the branch
                    // for the compiler.
                    throw null;
                }
            case 3:
                d_2 collector = (d_2) this.target;
                collector.l(collector.g(), 1028, new V2.b_2(29));
                collector.f.d();
                return;
            case 4:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int ignored = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                TimeBarAccessors.d(defaultTimeBar, false);
                return;
            case 5:
                ((o) this.target).o();
                return;
            case 6:
                ((PlayerView) this.target).invalidate();
                return;
            case 7:
                u_2 tracker = (u_2) this.target;
                // Acts only once h0 has reached 300000, then sets h2 on the object held in r.a and
                // resets h0 to 0; for example, h0 = 299999 leaves both fields unchanged.
                if (tracker.h0 >= 300000) {
                    ((w_2) tracker.r.a).h2 = true;
                    tracker.h0 = 0L;
                    return;
                }
                return;
            case 8:
                i_2 settlingTracker = (i_2) this.target;
                // Clears b first, so the flag is false whichever path follows.
                settlingTracker.b = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.e;
                p2.c_2 dragHelper = SideSheetAccessors.i(sideSheetBehavior);
                // With no drag helper, or one whose f() returns false, x is called with the stored
                // c only when the behavior's state equals 2; otherwise c(c) is invoked on the
                // tracker with the same value.
                if (dragHelper == null || !dragHelper.f()) {
                    int state = SideSheetAccessors.h(sideSheetBehavior);
                    if (state == 2) {
                        SideSheetAccessors.x(sideSheetBehavior, settlingTracker.c);
                        return;
                    }
                    return;
                } else {
                    settlingTracker.c(settlingTracker.c);
                    return;
                }
            case 9:
                ZalvalixHistoryListActivity zalvalixHistoryListActivity = (ZalvalixHistoryListActivity) this.target;
                // A fragment under this tag that is not a TextDialogFragment is treated like no
                // fragment, and nothing is dismissed.
                Fragment fragment = zalvalixHistoryListActivity.getSupportFragmentManager().findFragmentByTag("ImportFailedDialog");
                DialogFragment dialogFragment = fragment instanceof TextDialogFragment ? (TextDialogFragment) fragment : null;
                if (dialogFragment != null) {
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // activity's state has been saved.
                    dialogFragment.dismissAllowingStateLoss();
                }
                // Only when the stored file transfer id is not -1 is the transfer stopped and a
                // new PrompterLaunchBlock passed with the router scope to A_2.w.
                if (PrompterSettings.INSTANCE.getFileTransferId() != -1) {
                    De.c_2 routerScope = PrompterMessageRouter.scope;
                    PrompterMessageRouter.stopTransfer(false);
                    PrompterLaunchBlock block = new PrompterLaunchBlock(2, null);
                    A_2.w(PrompterMessageRouter.scope, null, null, block, 3);
                }
                De.c_2 scope = PrompterMessageRouter.scope;
                // Unpausing happens whether or not a transfer was stopped above.
                PrompterMessageRouter.setPaused(false);
                return;
            case 10:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshListener = SmartRefreshAccessors.s1(smartRefreshLayout);
                // A registered listener takes over the load; otherwise the load is finished
                // directly.
                if (refreshListener != null) {
                    refreshListener.onLoadMore(smartRefreshLayout);
                    return;
                }
                smartRefreshLayout.finishLoadMore(2000);
                return;
            case 11:
                x_2 availability = (x_2) this.target;
                // Acts only while the state of c is PENDING_OPEN; in any other state the run does
                // nothing.
                if (availability.c.d == z_2.PENDING_OPEN) {
                    availability.c.E(false);
                    return;
                }
                return;
            case 12:
                M4.k_2 holder = (M4.k_2) this.target;
                // Calls w only while the state is OPENED, so a run posted before some other state
                // change is a no-op.
                if (((D_2) holder.b).d == z_2.OPENED) {
                    ((D_2) holder.b).w();
                    return;
                }
                return;
            case 13:
                ((L.i_2) this.target).cancel(true);
                return;
            case 14:
                T_2 owner = (T_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int counter = owner.b;
                androidx.lifecycle.D_2 registry = owner.f;
                // When counter b is 0, c is set and ON_PAUSE is dispatched; then, if counter a is
                // also 0 and c is set from this or an earlier run, ON_STOP follows and d is set.
                // This order puts ON_PAUSE before ON_STOP within one run.
                if (counter == 0) {
                    owner.c = true;
                    registry.e(Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(Event.ON_STOP);
                    owner.d = true;
                    return;
                }
                return;
            case 15:
                f_2 callback = (f_2) this.target;
                // The whole countdown runs under the lock on field a; once m is set, the counter
                // is left untouched.
                synchronized (callback.a) {
                    if (!callback.m) {
                        // Decrements l by one: from 1 it reaches 0 and a() is called; from 0 or
                        // below it turns negative and an IllegalStateException is stored in n
                        // rather than thrown; from above 1 nothing else happens.
                        long remaining = callback.l - 1;
                        callback.l = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Taking the same lock again here is allowed because Java monitors
                                // are reentrant.
                                synchronized (callback.a) {
                                    callback.n = illegalStateException;
                                }
                            } else {
                                callback.a();
                            }
                        }
                    }
                }
                return;
            case 16:
                ((ba.c_2) this.target).t(true);
                return;
            case 17:
                h_2 dropdownDelegate = (h_2) this.target;
                // Reads the popup's showing state once and passes the same value to t and stores
                // it in m, so the two agree.
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.m = isPopupShowing;
                return;
            case 18:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 19:
                ScrollTracker scrollTracker = (ScrollTracker) this.target;
                Intrinsics.checkNotNullParameter(scrollTracker, "this$0");
                Timber.d("Runnable start isProgrammaticScroll:" + scrollTracker.programmaticScroll);
                // Reports only after at least idleDelay milliseconds have passed since
                // lastScrollTime; for example, with idleDelay 300 and the last scroll 200 ms ago,
                // this run only logs and returns.
                if (System.currentTimeMillis() - scrollTracker.lastScrollTime >= scrollTracker.idleDelay) {
                    Timber.d("是否是程序触发滚动: " + scrollTracker.programmaticScroll);
                    // Scrolls flagged as programmatic are not reported, and the flag is reset once
                    // the idle time has passed, whether or not the listener ran.
                    if (!scrollTracker.programmaticScroll && scrollTracker.listener != null) {
                        scrollTracker.listener.invoke(scrollTracker.scrollView.getScrollY());
                    }
                    scrollTracker.programmaticScroll = false;
                }
                Timber.d("Runnable end isProgrammaticScroll:" + scrollTracker.programmaticScroll);
                return;
            case 20:
                ((app.loader.FlutterLoaderState) ((app.remember.dao.RememberDaoTask) this.target).receiver).jni.prefetchDefaultFontManager();
                return;
            case 21:
                ((ac.d_2) this.target).finishRefresh();
                return;
            case 22:
                TodoFragment.onTodoUpdate((TodoFragment) this.target);
                return;
            case 23:
                NoteImportUIHelper.updateTruncatedText((NoteImportUIHelper) this.target);
                return;
            case 24:
                ExpandLayout.enableAnim((ExpandLayout) this.target);
                return;
            case 25:
                ScrollerAudioWaveView.notifyPlayPosition((ScrollerAudioWaveView) this.target);
                return;
            case 26:
                SwitchButton.performInnerClick((SwitchButton) this.target);
                return;
            case 27:
                ((e_2) this.target).h();
                return;
            case 28:
                WifiP2pConnectManager.onReleaseTimeout((WifiP2pConnectManager) this.target);
                return;
            default:
                // Runs the Runnable stored in b and then clears it, so a stored value runs once; a
                // null b makes this a no-op, and if run() throws, b keeps its value.
                g.j_2 executor = (g.j_2) this.target;
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    return;
                }
                return;
        }
    }
}
