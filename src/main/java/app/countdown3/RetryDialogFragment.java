/*
 * Shows a bottom loading dialog for a send in progress that switches between a sending state and a
 * failure state with retry buttons. onCreateView builds the LoadingBinding, enters the sending
 * state through showRetryState and wires three DialogClickListener instances. onViewCreated
 * focuses the root, observes PrompterMessageRouter.lifecycleTimeout, launches
 * ObserveLaunchCoroutine on the IO dispatcher and starts the countdown through observeState.
 * StateCollector switches the dialog to the failure state and DialogClickListener's default mode
 * switches it back. onStart restarts the loader animation, and onDestroy stops it and cancels the
 * countdown job.
 */
package app.countdown3;

import android.view.Gravity;
import android.view.WindowManager;
import wifi.ui.ConsumeTouchListener;

import app.zalvalix.ui.ZalvalixEditLambda;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.misc.ViewFinder;
import app.glass.DispatchLambda;
import app.glass.PrompterMessageRouter;
import observers.ObserverWrapper;
import bindings.LoadingBinding;
import dispatchers.IoDispatcher;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineJob;
import coroutines.DisposableJob;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import cn.taltenex.mercury.R;

public final class RetryDialogFragment extends DialogFragment {
    /**
     * The loader animation currently running; replaced on each onStart and cancelled in onDestroy.
     */
    public Animation animation;
    /**
     * Created in onCreateView and set to null in onDestroy; each reader in this package asserts it
     * is non-null, so those readers must run between these two points.
     */
    public LoadingBinding binding;
    /**
     * The countdown coroutine from observeState; it is also cancelled by StateCollector on
     * failure, by DialogClickListener modes 0 and 1, and by onDestroy.
     */
    public CoroutineJob job;
    /**
     * Run by DialogClickListener's default mode, the listener attached to view g.
     */
    public ZalvalixEditLambda onCancel;
    /**
     * Run by DialogClickListener modes 0 and 1 before the dialog is dismissed, after which both
     * callbacks are cleared.
     */
    public ZalvalixEditLambda onRetry;

    /**
     * Restarts the countdown: the previous job is cancelled first, so the job field holds at most
     * one running CountdownTextUpdater. It uses the view lifecycle scope, so the coroutine ends
     * with the view. getViewLifecycleOwner throws IllegalStateException when no view exists, so
     * call this only between onCreateView and onDestroyView.
     */
    public final void observeState() {
        DisposableJob disposableJob = this.job;
        if (disposableJob != null) {
            disposableJob.cancel(null);
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        this.job = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CountdownTextUpdater(this, null), 3);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Full size with a transparent background at first; onStart later narrows the window
            // to the display width and content height at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setFlags(8, 8);
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.retry_dialog_fragment_image);
            }
        }
        View inflate = getLayoutInflater().inflate(R.layout.retry_dialog_fragment, (ViewGroup) null, false);
        // Each required view is looked up in turn, and the first one missing sets i to its id and
        // ends in the NullPointerException below. For example, a layout without R.id.iv_loader
        // fails with that resource's name.
        int i;
        TextView textView = (TextView) ViewFinder.findView(R.id.cancel, inflate);
        if (textView != null) {
            TextView textView2 = (TextView) ViewFinder.findView(R.id.cancel2, inflate);
            if (textView2 != null) {
                ImageView imageView = (ImageView) ViewFinder.findView(R.id.iv_loader, inflate);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.ll_buttons_layout, inflate);
                    if (linearLayout != null) {
                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                        TextView textView3 = (TextView) ViewFinder.findView(R.id.tv_dialog_desc, inflate);
                        if (textView3 != null) {
                            TextView textView4 = (TextView) ViewFinder.findView(R.id.tv_dialog_title, inflate);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewFinder.findView(R.id.tv_retry, inflate);
                                if (textView5 != null) {
                                    this.binding = new LoadingBinding(linearLayout2, textView, textView2, imageView, linearLayout, textView3, textView4, textView5, 1);
                                    Timber.d("initView");
                                    // Called before the listeners are attached, so the dialog
                                    // opens in its sending state with its texts filled.
                                    showRetryState();
                                    LoadingBinding loadingBinding = this.binding;
                                    // The three buttons stay clickable but never take focus in
                                    // touch mode. View g gets mode 2 (onCancel, then possibly back
                                    // to sending), view d gets mode 1 and view c gets mode 0
                                    // (onRetry, cancel, dismiss).
                                    Intrinsics.checkNotNull(loadingBinding);
                                    ((TextView) loadingBinding.g).setFocusableInTouchMode(false);
                                    ((TextView) loadingBinding.g).setClickable(true);
                                    LoadingBinding loadingBinding2 = this.binding;
                                    Intrinsics.checkNotNull(loadingBinding2);
                                    ((TextView) loadingBinding2.g).setOnClickListener(new DialogClickListener(this, 2));
                                    LoadingBinding loadingBinding3 = this.binding;
                                    Intrinsics.checkNotNull(loadingBinding3);
                                    ((TextView) loadingBinding3.d).setFocusableInTouchMode(false);
                                    ((TextView) loadingBinding3.d).setClickable(true);
                                    LoadingBinding loadingBinding4 = this.binding;
                                    Intrinsics.checkNotNull(loadingBinding4);
                                    ((TextView) loadingBinding4.d).setOnClickListener(new DialogClickListener(this, 1));
                                    LoadingBinding loadingBinding5 = this.binding;
                                    Intrinsics.checkNotNull(loadingBinding5);
                                    ((TextView) loadingBinding5.c).setFocusableInTouchMode(false);
                                    ((TextView) loadingBinding5.c).setClickable(true);
                                    LoadingBinding loadingBinding6 = this.binding;
                                    Intrinsics.checkNotNull(loadingBinding6);
                                    ((TextView) loadingBinding6.c).setOnClickListener(new DialogClickListener(this, 0));
                                    // An outside touch does not cancel this dialog.
                                    Dialog dialog2 = getDialog();
                                    if (dialog2 != null) {
                                        dialog2.setCanceledOnTouchOutside(false);
                                    }
                                    LoadingBinding loadingBinding7 = this.binding;
                                    Intrinsics.checkNotNull(loadingBinding7);
                                    LinearLayout root = (LinearLayout) loadingBinding7.b;
                                    root.setOnTouchListener(new ConsumeTouchListener(0));
                                    return root;
                                }
                                i = R.id.tv_retry;
                            } else {
                                i = R.id.tv_dialog_title;
                            }
                        } else {
                            i = R.id.tv_dialog_desc;
                        }
                    } else {
                        i = R.id.ll_buttons_layout;
                    }
                } else {
                    i = R.id.iv_loader;
                }
            } else {
                i = R.id.cancel2;
            }
        } else {
            i = R.id.cancel;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation is stopped only while the fragment is still attached and has a context.
        // The binding is then dropped and the countdown job cancelled in every case, so nothing
        // that runs after this may read binding.
        if (isAdded() && getContext() != null) {
            Animation animation = this.animation;
            if (animation != null) {
                animation.cancel();
            }
            this.animation = null;
            LoadingBinding loadingBinding = this.binding;
            Intrinsics.checkNotNull(loadingBinding);
            ((ImageView) loadingBinding.e).clearAnimation();
        }
        this.binding = null;
        DisposableJob disposableJob = this.job;
        if (disposableJob != null) {
            disposableJob.cancel(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fragment that is being removed or whose state is saved is dismissed with state loss,
        // yet the rest of onStart, including the animation start, still runs.
        if (isStateSaved() || isRemoving()) {
            dismissAllowingStateLoss();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Docked at the bottom across the full display width, with a height that follows
                // the content.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window2.clearFlags(2);
            }
        }
        // The previous animation is cancelled before a new one is loaded, so stopping and starting
        // the dialog again leaves a single loader animation on view e.
        if (isAdded() && getContext() != null) {
            Animation animation = this.animation;
            if (animation != null) {
                animation.cancel();
            }
            this.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.load_animation);
            LoadingBinding loadingBinding = this.binding;
            Intrinsics.checkNotNull(loadingBinding);
            ((ImageView) loadingBinding.e).startAnimation(this.animation);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The root becomes focusable in touch mode and requests focus, while onCreateView made the
        // buttons non-focusable in touch mode.
        LoadingBinding loadingBinding = this.binding;
        Intrinsics.checkNotNull(loadingBinding);
        ((LinearLayout) loadingBinding.b).setFocusableInTouchMode(true);
        LoadingBinding loadingBinding2 = this.binding;
        Intrinsics.checkNotNull(loadingBinding2);
        ((LinearLayout) loadingBinding2.b).requestFocus();
        // Observed with the fragment itself as lifecycle owner, not getViewLifecycleOwner, so this
        // registration follows the fragment's lifecycle rather than the view's.
        PrompterMessageRouter.lifecycleTimeout.observe(this, new ObserverWrapper(new DispatchLambda(this, 26), 3));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // ObserveLaunchCoroutine runs on the IO dispatcher in the view lifecycle scope and starts
        // the two flow collectors; observeState then starts the countdown job.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), IoDispatcher.INSTANCE.getDispatcher(), null, new ObserveLaunchCoroutine(this, null), 2);
        observeState();
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            super.show(fragmentManager, str);
        }
    }

    /**
     * A transfer-rate update while the content layout shows: the dialog returns to its countdown
     * state with the texts filled again (the same steps as showRetryState).
     */
    public final void updateProgress() {
        showRetryState();
    }

    /**
     * Puts the dialog into its sending state: it sets the sending title, a sending text for one
     * page, hides view f while keeping its space in the layout, shows view c, and posts a
     * FocusClearRunnable that makes c unfocusable. StateCollector performs the opposite switch,
     * and DialogClickListener's default mode calls this to come back from failure.
     */
    public final void showRetryState() {
        LoadingBinding loadingBinding = this.binding;
        Intrinsics.checkNotNull(loadingBinding);
        LoadingBinding loadingBinding2 = this.binding;
        Intrinsics.checkNotNull(loadingBinding2);
        String string = getString(R.string.prompter_sending_dialog_title);
        ((TextView) loadingBinding2.i).setText(string);
        LoadingBinding loadingBinding3 = this.binding;
        Intrinsics.checkNotNull(loadingBinding3);
        // The page count is fixed at 1; it is formatted into prompter_page_count, and that result
        // into prompter_sending_title.
        String string2 = getString(R.string.prompter_sending_title, getString(R.string.prompter_page_count, 1));
        ((TextView) loadingBinding3.h).setText(string2);
        LoadingBinding loadingBinding4 = this.binding;
        Intrinsics.checkNotNull(loadingBinding4);
        ((LinearLayout) loadingBinding4.f).setVisibility(View.INVISIBLE);
        LoadingBinding loadingBinding5 = this.binding;
        Intrinsics.checkNotNull(loadingBinding5);
        ((TextView) loadingBinding5.c).setVisibility(View.VISIBLE);
        ((LinearLayout) loadingBinding.b).post(new FocusClearRunnable(loadingBinding, 1));
    }
}
