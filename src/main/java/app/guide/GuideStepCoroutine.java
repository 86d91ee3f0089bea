/*
 * Tears down what the previous guide step left and builds the next one each time it is invoked
 * with an item index. It first hides the card and hint, hands a SoundPlayerStopper to A_2.w and
 * fades the content out. Unless the index is -1, it then reads the current page and item from the
 * view model, sends the entry's command, shows a position counter, swaps the video and binds the
 * info. A delayed hint task is posted for each fragment and remembered in a static map, so the
 * next run can remove it first.
 */
package app.guide;

import Be.W0_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.util.WeakHashMap;

import app.animation2.VideoAndLogTask;
import app.glasses.layout.GuideStepBinding;
import app.guide.collect.SoundPlayerHolder;
import app.guide.collect.SoundPlayerStopper;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;
import ye.A_2;

// Runs for every new item index: resets the step views, then shows and plays the selected guide entry.
public final class GuideStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int index;
   public final GuideStepFragment controller;
   /**
    * Static, so one map is shared by every copy create makes. Each fragment maps to the last hint
    * Runnable posted for it, and put replaces any older entry for the same fragment.
    */
   private static final WeakHashMap<GuideStepFragment, Runnable> HINT_TASKS = new WeakHashMap<>();

   public GuideStepCoroutine(GuideStepFragment controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      GuideStepCoroutine coroutine = new GuideStepCoroutine(this.controller, continuation);
      // The index arrives boxed as a Number and is unboxed per copy, so each run keeps the value
      // it was created with even when later values arrive.
      coroutine.index = ((Number) value).intValue();
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int itemIndex = ((Number) value).intValue();
      // invoke reboxes the index and runs a fresh copy's body to the end, since nothing in it
      // returns COROUTINE_SUSPENDED.
      GuideStepCoroutine coroutine = (GuideStepCoroutine) this.create(Integer.valueOf(itemIndex), (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      N2_2.b(result);
      int itemIndex = this.index;
      GuideStepFragment fragment = this.controller;
      GuideStepBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // Cancels the hint task posted at the end of the previous run.
         Runnable previousHint = HINT_TASKS.remove(fragment);
         if (previousHint != null) {
            // Removal goes through hintView, the same view the task is posted on near the end of
            // the run; a fragment with no stored task skips this.
            binding.hintView.removeCallbacks(previousHint);
         }

         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // The reset comes before the -1 check, so even an index of -1 leaves the card and hint
            // hidden, the stopper handed off and the content fading.
            binding.cardView.setVisibility(View.INVISIBLE);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.hintText.setVisibility(View.INVISIBLE);
               MediaPlayer player = SoundPlayerHolder.mediaPlayer;
               // The SoundPlayerStopper, mode 2, goes to A_2.w on SoundPlayerHolder.scope rather
               // than on any scope owned by this fragment.
               SoundPlayerStopper stopper = new SoundPlayerStopper(2, null);
               A_2.w(SoundPlayerHolder.scope, null, null, stopper, 3);
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  // The content fades over 150 ms, while the single-entry counter below fades over
                  // 1000 ms.
                  GuideStepFragment.fadeOut(binding.contentView, 150L);
                  zf.b_2 logger = zf.d_2.a;
                  logger.f(app.ui.compose.I_2.h("viewModel.itemIndex: ", itemIndex));
                  // -1 ends the run right after the reset, so no entry is shown, no command is
                  // sent and no new hint task is posted.
                  if (itemIndex == -1) {
                     return Unit.INSTANCE;
                  } else {
                     // The index this run holds is only logged and tested for -1. The page and
                     // item actually shown come from the values in pageIndexFlow.a and
                     // itemIndexFlow.a at this moment, and an out-of-range value throws from the
                     // list lookups.
                     int pageIndex = ((Number) ((W0_2) fragment.getViewModel().pageIndexFlow.a).getValue()).intValue();
                     int subIndex = ((Number) ((W0_2) fragment.getViewModel().itemIndexFlow.a).getValue()).intValue();
                     GuideItem item = fragment.getViewModel().guideItems.get(pageIndex);
                     int size = item.getDatas().size();
                     // Only entry 0/0 of page 0 restarts the current video, seeking to 1 and
                     // starting it, and only once started is true; every other entry takes the
                     // video change branch below. For example, page 0 item 1 skips this block and
                     // swaps the video instead.
                     if (pageIndex == 0 && subIndex == 0 && fragment.started) {
                        binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        binding.videoView.seekTo(1);
                        binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        binding.videoView.start();
                     }

                     GuideInfo info = item.getDatas().get(subIndex);
                     logger.f("guideInfo.command: " + info.getCommand() + "   guideInfo = " + info);
                     // A null command sends nothing; a non-null one goes to the static
                     // sendGuideCommand.
                     if (info.getCommand() != null) {
                        fragment.getViewModel();
                        GuideViewModel.sendGuideCommand(info.getCommand());
                     }

                     // With several entries the counter shows the one-based position. For subIndex
                     // 1 of 3 entries, Java adds 1 + 1 before meeting the string, giving "2/3". A
                     // single-entry page fades the counter out instead.
                     if (size > 1) {
                        String text = subIndex + 1 + "/" + size;
                        Intrinsics.checkNotNullParameter(text, "text");
                        binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        GuideStepFragment.setTextFadeIn(fragment, text, binding.indexText);
                     } else {
                        binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        GuideStepFragment.fadeOut(binding.indexText, 1000L);
                     }

                     // hideHint runs for every entry, including 0/0, before the video change and
                     // the new info are bound.
                     fragment.hideHint();
                     if (pageIndex != 0 || subIndex != 0) {
                        logger.f("changeVideo: in");
                        // The video is swapped by VideoAndLogTask after a 400 ms delay, while the
                        // background cross-fades over the same 400 ms from nearly transparent
                        // black to opaque black. The task receives the context, the entry's raw
                        // resource id, the view and that drawable.
                        final int rawId = info.getRawId();
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        VideoView videoView = binding.videoView;
                        int startColor = Color.parseColor("#10000000");
                        int endColor = Color.parseColor("#000000");
                        ColorDrawable startDrawable = new ColorDrawable(startColor);
                        ColorDrawable endDrawable = new ColorDrawable(endColor);
                        final TransitionDrawable drawable = new TransitionDrawable(new ColorDrawable[]{startDrawable, endDrawable});
                        videoView.setBackground(drawable);
                        videoView.postDelayed(new VideoAndLogTask(context, rawId, videoView, drawable), 400L);
                        drawable.startTransition(400);
                     }

                     // true is passed here, where GuideInfoAction's mode 0 passes false.
                     fragment.bindGuideInfo(info, true);
                     binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     } else {
                        // The task is stored before it is posted, so the next run on this fragment
                        // can find and remove it; the delay is the fragment's hintDelayMs.
                        Runnable hintTask = new GuideStepRunnable(fragment, 0);
                        HINT_TASKS.put(fragment, hintTask);
                        binding.hintView.postDelayed(hintTask, fragment.hintDelayMs);
                        binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        } else {
                           // The hint's current text is read back and fed to setTextFadeIn with
                           // the same view, so the wording stays and only the fade-in replays
                           // after the earlier hiding.
                           String hint = binding.hintText.getText().toString();
                           binding = fragment.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           } else {
                              GuideStepFragment.setTextFadeIn(fragment, hint, binding.hintText);
                              return Unit.INSTANCE;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
