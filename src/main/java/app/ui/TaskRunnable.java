/*
 * A Runnable that carries two untyped objects and an int, and on run performs one of several
 * deferred actions chosen by kind, casting the objects to the types that action needs. The two
 * four-argument constructors take kind explicitly and differ only in parameter order. The typed
 * constructors fix kind to 2 (a locale with an attempt count) or 0 (a bottom sheet and view). Kind
 * 3 is the completion step for one input of an aggregate future: it stores that input's value, and
 * the run that drops the remaining count to zero publishes a copy of all values.
 */
package app.ui;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.ForegroundAccessors;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetAccessors;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import app.async.ObservableFuture;
import app.brush.LinearGradientBrush;
import app.concurrent.ResultCompleter;
import app.context.AppContext;
import app.futures.FutureList;
import app.futures.FutureValues;
import app.misc.DistrictSearch;
import app.result.ResultHandler;

public final class TaskRunnable implements Runnable {
   // selects which action run() performs
   public final int kind;
   public final Object first;
   public final Object second;
   public final int intArg;


   public TaskRunnable(Object first, int intArg, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.intArg = intArg;
      this.second = second;
   }

   /**
    * The fields match the constructor above, but the first two parameters are swapped, so the
    * leading argument goes to second.
    */
   public TaskRunnable(Object second, Object first, int intArg, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.intArg = intArg;
   }

   // Locale,int,LinearGradientBrush
   public TaskRunnable(Locale locale, int attempt, LinearGradientBrush brush) {
      // The brush goes to first and the locale to second, which is what case 2 casts them back
      // from.
      super();
      kind = 2;
      this.second = locale;
      this.intArg = attempt;
      this.first = brush;
   }

   public TaskRunnable(BottomSheetBehavior behaviour, View view, int state) {
      super();
      // The behaviour, view and state are stored as first, second and intArg for case 0.
      kind = 0;
      this.first = behaviour;
      this.second = view;
      this.intArg = state;
   }

   
   public final void run() {
      switch(this.kind) {
      case 0:
         BottomSheetAccessors.M((BottomSheetBehavior) this.first, (View) this.second, this.intArg, false);
         break;
      case 1:
         Intent intent = (Intent) this.first;
         int code = this.intArg;
         ((ResultHandler) this.second).handleResult(code, intent);
         break;
      case 2:
         // The attempt is incremented before the call, so a runnable built with attempt 0 passes 1
         // to applyLocale.
         int nextAttempt = intArg + 1;
         LinearGradientBrush brush = (LinearGradientBrush)first;
         Locale locale = (Locale) this.second;
         AppContext.applyLocale(locale, nextAttempt, brush);
         break;
      case 3:
         int index = this.intArg;
         Future task = (ObservableFuture) this.second;
         FutureList futureList = (FutureList)this.first;
         AtomicInteger remaining = futureList.remaining;
         ArrayList futureListTask = futureList.values;
         // A value is stored only while the aggregate is not done and its value list is still
         // present. When runListener (allMustSucceed) is true, a cancelled input cancels the
         // aggregate and a failed input fails it. When it is false, those outcomes are ignored and
         // the input's slot keeps its old value.
         boolean done = futureList.isDone();
         boolean runListener = futureList.allMustSucceed;
         if(!done && futureListTask != null) {
            try {
               boolean taskDone = task.isDone();
               DistrictSearch.checkState("Tried to set value from future which is not done", taskDone);
               // ArrayList.set needs index to be an existing slot, so the list must already be
               // sized to hold every input.
               futureListTask.set(index, FutureValues.getUninterruptibly(task));
            } catch (CancellationException e) {
               if(runListener) {
                  futureList.cancel(false);
               }
            } catch (ExecutionException e) {
               if(runListener) {
                  ResultCompleter futureTaskSyncroniser = futureList.completer;
                  Throwable cause = e.getCause();
                  futureTaskSyncroniser.fail(cause);
               }
            } catch (RuntimeException e) {
               if(runListener) {
                  ResultCompleter futureTaskSyncroniser = futureList.completer;
                  Throwable failure = e;
                  futureTaskSyncroniser.fail(failure);
               }
            } catch (Error e) {
               // An Error fails the aggregate whether or not allMustSucceed is set.
               futureList.completer.fail(e);
            } finally {
               // the last finished dependency publishes the collected values
               int remainingTasks = remaining.decrementAndGet();
               boolean isPositive = false;
               if(remainingTasks >= 0) {
                  isPositive = true;
               }

               DistrictSearch.checkState("Less than 0 remaining futures", isPositive);
               if(remainingTasks == 0) {
                  ArrayList futureTasks = futureList.values;
                  if(futureTasks != null) {
                     ResultCompleter futureTaskSyncroniser = futureList.completer;
                     // The published list is a copy, so later writes to values do not change what
                     // the completer received.
                     ArrayList copy = new ArrayList(futureTasks);
                     futureTaskSyncroniser.complete(copy);
                  } else {
                     // When the values were already released, a zero count only checks that the
                     // aggregate is done.
                     DistrictSearch.checkState((String)null, futureList.isDone());
                  }
               }
            }

            return;
         }

         // This early exit does not decrement remaining. The condition handed to checkState is
         // allMustSucceed, because only that mode lets one input's cancellation or failure finish
         // the aggregate before the rest.
         DistrictSearch.checkState("Future was done before all dependencies completed", runListener);
         return;
      case 4:
         ForegroundAccessors.e((SystemForegroundService) this.first).notify(this.intArg, (Notification) this.second);
         break;
      default:
         // Every kind not listed above, including unknown ones, lands here and applies the
         // typeface with style intArg to the TextView in second.
         Typeface typeface = (Typeface) this.first;
         int style = this.intArg;
         ((TextView) this.second).setTypeface(typeface, style);
         break;
      }

   }
}
