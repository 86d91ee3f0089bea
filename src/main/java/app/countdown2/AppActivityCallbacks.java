/*
 * Application lifecycle callbacks that keep AppActivityManager's shared static state current. They
 * record the most recently resumed activity in currentActivity and count started activities, and
 * that count drives inForeground through updateForegroundState. Every callback except
 * onActivitySaveInstanceState logs the activity's simple class name under a one-shot Timber tag.
 */
package app.countdown2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Timber.tag applies only to the next log call, so the tag is set again before every
      // message.
      Timber.tag("AppActivityManager");
      Timber.i("onActivityCreated: " + activity.getClass().getSimpleName());
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Timber.tag("AppActivityManager");
      Timber.i("onActivityDestroyed: " + activity.getClass().getSimpleName());
      // The reference is cleared only when the destroyed activity is still the current one; if B
      // was resumed after A, destroying A leaves B in place.
      if(Intrinsics.areEqual(AppActivityManager.currentActivity, activity)){
         AppActivityManager.currentActivity = null;
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Timber.tag("AppActivityManager");
      Timber.i("onActivityPaused: " + activity.getClass().getSimpleName());
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Timber.tag("AppActivityManager");
      Timber.i("onActivityResumed: " + activity.getClass().getSimpleName());
      // Resume is the only place currentActivity is set.
      AppActivityManager.currentActivity = activity;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Timber.tag("AppActivityManager");
      Timber.i("onActivityStarted: " + activity.getClass().getSimpleName());
      // Start and stop keep the count balanced. A starts (1), B starts (2), A stops (1), and the
      // app stays in the foreground; only the last stop, which brings it to 0, moves it to the
      // background.
      AppActivityManager.startedCount++;
      AppActivityManager.updateForegroundState(AppActivityManager.startedCount);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Timber.tag("AppActivityManager");
      Timber.i("onActivityStopped: " + activity.getClass().getSimpleName());
      AppActivityManager.startedCount--;
      AppActivityManager.updateForegroundState(AppActivityManager.startedCount);
      if(Intrinsics.areEqual(AppActivityManager.currentActivity, activity)){
         AppActivityManager.currentActivity = null;
      }

   }
}
