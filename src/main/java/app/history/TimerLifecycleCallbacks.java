/*
 * Activity lifecycle callbacks that count live activities in TimerHolder. When the last one is
 * destroyed, they reset the shared ElapsedTimer, unless the prompter's timer-running flow
 * currently reports true. Only the created and destroyed callbacks do any work; the others just
 * check their parameters for null.
 */
package app.history;

import app.glass.PrompterMessageRouter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TimerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks { // 使用Application的生命周期回调来管理资源

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		TimerHolder.activeActivityCount.incrementAndGet();
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// The count reaches 0 only when each counted create has had its destroy. A destroy for an
		// activity created before these callbacks were registered would push the count below 0 and
		// skip the reset.
		if (TimerHolder.activeActivityCount.decrementAndGet() == 0) { // 当没有活动的Activity实例时，重置计时器

			// A running timer is left alone, and the reset happens only when the flow's current
			// value is false.
			if (!((Boolean) ((kotlinx.coroutines.flow.StateFlow) PrompterMessageRouter.timerRunningFlowLazy.getValue()).getValue()).booleanValue()) {
				ElapsedTimer timerManager = TimerHolder.timerManager;
				// The field is read directly instead of through getTimerManager, so a timer that
				// was never set is skipped rather than causing IllegalStateException.
				if (timerManager != null) {
					timerManager.reset();
				}
				Timber.d("onActivityDestroyed >> timer cancel");
			}
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(outState, "outState");
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}
}
