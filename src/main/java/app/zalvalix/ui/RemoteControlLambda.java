/*
 * Zero-argument callback whose index picks one action on the captured RemoteControlActivity: 0
 * writes the elapsed-time text into tvScreenMonitoringTime and returns Unit, 1 and 4 return the
 * default ViewModel provider factory, 2 and 5 the ViewModel store, and 3 or any other value the
 * default creation extras.
 */
package app.zalvalix.ui;

import android.widget.TextView;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;

import databinding.ActivityRemoteControlBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RemoteControlLambda extends Lambda implements me.a_2 {
  public final int index;
  public final RemoteControlActivity activity;
  public RemoteControlLambda (RemoteControlActivity activity, int index) {
       super(0);
      this.index = index;
      this.activity = activity;
    }

  @Override
  public final Object invoke(){
      switch (this.index) {
          case +0:
              RemoteControlActivity this$0 = this.activity;
              ActivityRemoteControlBinding activityBinding3 = this$0.binding;
              if (activityBinding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              } else {
                  // The result of formatElapsedTime fills the remote_elapsed format string; an
                  // unset binding has already thrown above, before any text changes.
                  activityBinding3.tvScreenMonitoringTime.setText(this$0.getString(R.string.remote_elapsed, new Object[]{this$0.formatElapsedTime()}));
                  return Unit.INSTANCE;
              }
          case +1:
              return this.activity.getDefaultViewModelProviderFactory();
          case +2:
              return activity.getViewModelStore();
          case +3:
              return activity.getDefaultViewModelCreationExtras();
          case +4:
              return activity.getDefaultViewModelProviderFactory();
          case +5:
              return activity.getViewModelStore();
          default:
              return activity.getDefaultViewModelCreationExtras();
      }
  }
}
