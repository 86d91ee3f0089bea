/*
 * Shows an import-failed message dialog on the remote control screen, using one of two texts
 * chosen by mode. Both modes first look up any fragment tagged ImportFailedDialog and dismiss it
 * if it is a TextDialogFragment. They then build a new TextDialogFragment with the chosen string
 * under arg_text and show it under the same tag, so an earlier dialog is replaced rather than
 * stacked. Mode 0 uses the format message and then calls PrompterMessageRouter.setPaused(false);
 * any other mode uses the size message and leaves that setting alone. RemoteControlStateSuspend
 * posts it to the UI thread in mode 0.
 */
package app.zalvalix.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.countdown3.TextDialogFragment;
import app.glass.PrompterMessageRouter;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImportFailedDialogRunnable implements Runnable {
    /**
     * 0 selects the format-failure text and the setPaused call; any other value selects the
     * size-failure text alone.
     */
    public final int mode;
    public final RemoteControlActivity activity;

    public ImportFailedDialogRunnable(RemoteControlActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogFragment dialog = null;
        RemoteControlActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The tag lookup finds a dialog left from an earlier run; a fragment of another
                // type under this tag is left in place.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ImportFailedDialog");
                if (fragment instanceof TextDialogFragment) {
                    dialog = (TextDialogFragment) fragment;
                }
                if (dialog != null) {
                    // dismissAllowingStateLoss avoids an IllegalStateException when the activity
                    // state has already been saved.
                    dialog.dismissAllowingStateLoss();
                }
                String text = activity.getString(R.string.prompter_import_failed_format);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                TextDialogFragment dialogFragment = new TextDialogFragment();
                Bundle bundle = new Bundle();
                // The text travels in the arguments Bundle, which the framework restores when the
                // fragment is recreated.
                bundle.putString("arg_text", text);
                dialogFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                dialogFragment.show(supportFragmentManager, "ImportFailedDialog");
                De.c_2 scope = PrompterMessageRouter.mainScope;
                // Only this mode clears the paused setting, and it does so after the dialog is
                // shown.
                PrompterMessageRouter.setPaused(false);
                return;
            default:
                // Only this branch null-checks the activity; mode 0 uses it without that check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Fragment fragment2 = activity.getSupportFragmentManager().findFragmentByTag("ImportFailedDialog");
                if (fragment2 instanceof TextDialogFragment) {
                    dialog = (TextDialogFragment) fragment2;
                }
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                String text2 = activity.getString(R.string.prompter_import_failed_size);
                Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
                TextDialogFragment dialogFragment2 = new TextDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("arg_text", text2);
                dialogFragment2.setArguments(bundle2);
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                dialogFragment2.show(supportFragmentManager2, "ImportFailedDialog");
                return;
        }
    }
}
