package app.zalvalix.ui;

import android.content.Intent;
import android.os.Bundle;

import actions.ActionCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.countdown3.LoadingDialogFragment;
import app.glass.PrompterMessageRouter;
import app.glasses.ui.ResultContract;
import callbacks.IndexedCallback;
import dispatch.AppScope;

/**
 * Base for screens that may show a loading dialog while visible; subclasses opt in through
 * needsProgressDialog.
 */
public abstract class BaseProgressActivity extends AppCompatActivity {
    public static final int $stable;
    private static final String tag = "ProgressDialog";

    static {
        $stable = 0;
    }

    public BaseProgressActivity() {
        // Registered in the constructor, since AndroidX requires result registration before the
        // activity starts.
        registerForActivityResult(new ResultContract(5), new IndexedCallback(13));
    }

    public final void dismissProgressDialog() {
        // The tag must only be used for a LoadingDialogFragment, or the cast throws.
        Fragment progressDialog = getSupportFragmentManager().findFragmentByTag(tag);
        if (progressDialog != null) {
            ((LoadingDialogFragment) progressDialog).dismiss();
        }
    }

    public void onCancel() {}

    public void onLoadFailed() {}

    public void onLoadFinished() {}

    public void onLoadStart() {}

    /**
     * False by default, so no dialog appears unless a subclass overrides this.
     */
    public boolean needsProgressDialog() {
        return false;
    }

    public void onRetry() {}

    /**
     * The names the prompter message router calls the screen's hooks by: the file has reached the glasses
     * (transferFile: the transfer dialog goes, then as findFileSuccess), the glasses hold the file (findFileSuccess),
     * the prompter is active and the prompter died. The router calls them from its background collector; the
     * handlers change the screen, so they run on its UI thread.
     */
    public void onTransferStarted() { runOnUiThread(this::onCancel); }

    public void onFileFound() { runOnUiThread(this::onLoadStart); }

    public void onPromptActive() { runOnUiThread(this::onLoadFinished); }

    public void onPromptDie() { runOnUiThread(this::onLoadFailed); }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is removed on pause so none is left behind while hidden.
        if (needsProgressDialog()) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppScope mainScope = PrompterMessageRouter.mainScope;
        // Registers with the router on every resume.
        PrompterMessageRouter.register(this);
        if (needsProgressDialog()) {
            // Any existing dialog is dismissed first so two never share the tag.
            dismissProgressDialog();
            ActionCallback handler = new ActionCallback(this, 11);
            LoadingDialogFragment loader = new LoadingDialogFragment();
            loader.setArguments(new Bundle());
            // Dismissal is routed through the action callback bound to this activity.
            loader.dismissCallback = handler;
            loader.show(getSupportFragmentManager(), tag);
        }
    }
}
