/*
 * Long-click listener that passes the current label text of one row of the owner's binding to the
 * owner's showMessage and consumes the press. One class serves seven rows: which selects the row,
 * with 0 to 5 mapped to rowD, rowF, rowL, rowG, rowI and rowJ, and every other value mapped to
 * rowC. Each case makes the same null checks on the owner and its binding before it reads the
 * label.
 */
package app.mars.settings;

import android.view.View;
import android.widget.TextView;

import app.misc.VoiceAssistantBinding;
import gesture.GestureRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CopyTextLongClickListener implements View.OnLongClickListener {
   // Selects which row's label is passed to the owner.
   public final int which;
   /**
    * Held strongly, so the listener keeps the fragment reachable for as long as a view holds the
    * listener.
    */
   public final SettingsDetailFragment owner;

   public CopyTextLongClickListener(SettingsDetailFragment owner, int which) {
      this.which = which;
      this.owner = owner;
   }

   @Override
   public final boolean onLongClick(View view) {
      // For example, which 3 reads rowG's label, while 6 or -1 falls to default and reads rowC.
      switch (this.which) {
         case 0: {
            SettingsDetailFragment owner = this.owner;
            // Fails at once if the listener was built with a null owner.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            // A long press that comes while the binding is still null throws
            // UninitializedPropertyAccessException naming binding.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The label is read at press time and turned into a String, so showMessage gets the
            // text as it is now, not a live CharSequence.
            owner.showMessage(((TextView) binding.rowD.label).getText().toString());
            // Returning true marks the long press as handled, so no ordinary click follows it.
            return true;
         }
         case 1: {
            SettingsDetailFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            owner.showMessage(((TextView) binding.rowF.label).getText().toString());
            return true;
         }
         case 2: {
            SettingsDetailFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Case 2 reads rowL even though the case numbers and row letters do not run in the
            // same order.
            owner.showMessage(((TextView) binding.rowL.label).getText().toString());
            return true;
         }
         case 3: {
            SettingsDetailFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            owner.showMessage(((TextView) binding.rowG.label).getText().toString());
            return true;
         }
         case 4: {
            SettingsDetailFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            owner.showMessage(((TextView) binding.rowI.label).getText().toString());
            return true;
         }
         case 5: {
            SettingsDetailFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            owner.showMessage(((TextView) binding.rowJ.label).getText().toString());
            return true;
         }
         // Reached for any which outside 0 to 5, so an unexpected index still shows rowC's text
         // instead of doing nothing.
         default: {
            SettingsDetailFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            VoiceAssistantBinding binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            owner.showMessage(((TextView) binding.rowC.label).getText().toString());
            return true;
         }
      }
   }
}
