/*
 * Click handler for MemoListActivity whose action code, fixed at construction, selects the
 * behaviour: 0 dismisses the tip area, 1 closes the activity, and any other value opens the
 * reminder dialog.
 */
package app.dispatch;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import bindings.ActivityMemoListBinding;
import app.camera.MemoResultCallback;
import app.connection2.BottomNavAnimListener;
import app.countdown2.SwipeRegistry;
import timber.log.Timber;
import app.reminder.AddReminderFragment;
import app.views.InfoBinding;

import cn.taltenex.mercury.remember.MemoListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MemoListClickListener
        implements View.OnClickListener
{
    public final MemoListActivity activity;
    public final int action;

    public MemoListClickListener(MemoListActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MemoListActivity activity = this.activity;
        switch (action) {
            case 0: {
                int index = MemoListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dismissal flag is saved before and regardless of the animation, so it is
                // stored even when the tip is hidden or the binding is missing; apply writes to
                // disk asynchronously.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("memo_tip_preferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("tip_dismissed", true);
                editor.apply();
                try {
                    ActivityMemoListBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.info.root;
                    // Only a visible tip is animated.
                    if (root.getVisibility() == View.VISIBLE) {
                        // Slides the tip left by its own width while fading it out, both over 300
                        // ms; for example, a 1080 px wide tip ends at translationX -1080 with
                        // alpha 0.
                        ObjectAnimator slideOut = ObjectAnimator.ofFloat(root, "translationX", 0.0f, -(float) root.getWidth());
                        slideOut.setDuration(300L);
                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(root, "alpha", 1.0f, 0.0f);
                        fadeOut.setDuration(300L);
                        slideOut.start();
                        fadeOut.start();
                        // The listener is attached to the slide animation only; the fade has none.
                        slideOut.addListener(new BottomNavAnimListener(root, 2));
                    }
                } catch (Exception e2) {
                    // Logs an uninitialized binding or an animation error instead of letting it
                    // escape the click.
                    Timber.e(e2, "\u9690\u85cf\u63d0\u793a\u533a\u57df\u52a8\u753b\u65f6\u51fa\u9519");
                }
                break;
            }
            case 1: {
                int index = MemoListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                int index = MemoListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // SwipeRegistry is reset before the dialog opens; the dialog's result goes to a
                // MemoResultCallback bound to this activity with code 1.
                SwipeRegistry.reset();
                AddReminderFragment dialog = new AddReminderFragment();
                dialog.resultCallback = new MemoResultCallback(activity, 1);
                // Shown under the tag MemoEditDialogFragment through the activity's support
                // fragment manager.
                dialog.show(activity.getSupportFragmentManager(), "MemoEditDialogFragment");
                break;
            }
        }
    }
}
