/*
 * Shows a non-cancelable progress panel near the top of the screen while leaving the rest of the
 * screen usable. onCreateDialog and onStart set FLAG_NOT_TOUCH_MODAL so touches outside the window
 * pass through, and onStart sizes the window to 323 by 54 dp, 60 dp from the top. onCreateView
 * fills the title with a one-page count and the message with the content title from
 * PrompterSettings, and resets the progress bar to 0 of 100. It then wires the icon click, a key
 * listener and a touch listener on the root. onViewCreated observes
 * PrompterMessageRouter.lifecycleTimeout and passes ObserveStateLambda and
 * CountdownProgressUpdater to A_2.w with the view lifecycle owner. observeState keeps the handle
 * for the latter in job.
 */
package app.countdown3;

import android.view.Gravity;
import app.layouts.ViewBindingHolder;

import wifi.ui.ConsumeTouchListener;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import app.misc.ViewFinder;

import ye.A_2;
import ye.D_2;
import ye.h0_2;

import kotlin.jvm.internal.Intrinsics;

import app.glass.PrompterMessageRouter;
import app.glass.DispatchLambda;
import observers.ObserverWrapper;

import app.lorromex.PrompterSettings;
import kotlin.reflect.KProperty;

import app.actions.ClickAction;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogFragment extends DialogFragment {
    /**
     * Set to null in onDestroy; onCreateView reads it through Intrinsics.checkNotNull after each
     * use.
     */
    public ViewBindingHolder binding;
    /**
     * Handle from the latest CountdownProgressUpdater launch; observeState and onDestroy call
     * b(null) on it before it is replaced or left behind.
     */
    public D_2 job;
    public Lambda dismissCallback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, the Back key and outside touches no longer cancel the dialog
        // through default handling.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning our own Dialog built with the dialog style replaces the one DialogFragment
        // would otherwise create.
        Dialog dialog = new Dialog(requireContext(), R.style.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Let touches outside the dialog reach the windows behind it
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Color 0 is fully transparent; onCreateView later replaces this with a drawable
            // resource as the window background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }
    
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window window = dialogInstance.getWindow();
            if (window != null) { window.setBackgroundDrawableResource(R.drawable.message_dialog_fragment_image); }
        }

        View view = getLayoutInflater().inflate(R.layout.loading_dialog_fragment, null, false);
        // id always names the view being looked up, so the exception at the end reports the
        // missing one.
        int id = R.id.loading_dialog_fragment_icon_view;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.loading_dialog_fragment_icon_view, view);
        if (iconView != null) {
            id = R.id.progress_view;
            ProgressBar progressView = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_view, view);
            if (progressView != null) {
                id = R.id.loading_dialog_fragment_message_view;
                TextView messageView = (TextView) ViewFinder.findChildViewById(R.id.loading_dialog_fragment_message_view, view);
                if (messageView != null) {
                    id = R.id.loading_dialog_fragment_title_text;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.loading_dialog_fragment_title_text, view);
                    if (titleText != null) {
                        // Below, the progress bar is read from primary, the message text from
                        // secondary and the icon image from icon; the title is set through the
                        // local titleText.
                        binding = new ViewBindingHolder((ConstraintLayout) view, iconView, progressView, messageView, titleText, 4);

                        // The page count is fixed at 1 here and formatted into the sending title
                        // string.
                        String string2 = getString(R.string.prompter_page_count, Integer.valueOf(1));
                        titleText.setText(getString(R.string.prompter_sending_title, string2));
        
                        ViewBindingHolder messageBinding = binding;
                        Intrinsics.checkNotNull(messageBinding);

                        PrompterSettings promptSettings = PrompterSettings.INSTANCE;
                        // Index 14 of PrompterSettings.properties is passed as the property for
                        // contentTitleProp; the result is cast to String, so the stored value must
                        // be a String or null.
                        KProperty kProperty = PrompterSettings.properties[14];
                        Object value = PrompterSettings.contentTitleProp.getValue(promptSettings, kProperty);
        
                        String loading_content_message = getString(R.string.prompter_sending_message, (String) value);
                        ((TextView) messageBinding.secondary).setText(loading_content_message);

                        ViewBindingHolder barBinding = binding;
                        Intrinsics.checkNotNull(barBinding);
                        ProgressBar bar = (ProgressBar) barBinding.primary;
                        // The bar always starts determinate at 0 of 100 with no rotation, whatever
                        // state an earlier display left.
                        bar.setMax(100);
                        bar.setProgress(0);
                        bar.setIndeterminate(false);
                        bar.setRotation(0.0F);
        
                        ViewBindingHolder iconBinding = binding;
                        Intrinsics.checkNotNull(iconBinding);
        
                        ClickAction iconClickListener = new ClickAction(this, 13);
                        ImageView icon = (ImageView) iconBinding.icon;
                        icon.setOnClickListener(iconClickListener);
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.setCanceledOnTouchOutside(false);
                        }
        
                        Dialog dialog2 = getDialog();
                        if (dialog2 != null) {
                            // DialogKeyListener receives the dialog's key events, such as Back,
                            // before default handling.
                            DialogKeyListener onKeyListener = new DialogKeyListener();
                            dialog2.setOnKeyListener(onKeyListener);
                        }
        
                        ViewBindingHolder rootBinding = binding;
                        Intrinsics.checkNotNull(rootBinding);

                        ConsumeTouchListener consumeTouchListener = new ConsumeTouchListener(0);
                        View container2 = (ConstraintLayout) rootBinding.root;
                        container2.setOnTouchListener(consumeTouchListener);
                        return container2;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The fragment itself, not its view lifecycle owner, is passed to e together with the
        // wrapped DispatchLambda, unlike the two launches below.
        I_2 observeLifecycleTimeout = PrompterMessageRouter.lifecycleTimeout;

        DispatchLambda observer = new DispatchLambda(this, 27);
        ObserverWrapper observerWrapper = new ObserverWrapper(observer, 4);
        observeLifecycleTimeout.e(this, observerWrapper);
        
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        ObserveStateLambda observeStateLambda = new ObserveStateLambda(this, null);
        A_2.w(f0_2.i(viewLifecycleOwner), null, null, observeStateLambda, 3);

        // Runs after the ObserveStateLambda launch so both are started; only the
        // CountdownProgressUpdater handle is kept in job.
        observeState();
    }

    /**
     * Calls b(null) on any earlier job before starting a new CountdownProgressUpdater run, so
     * repeated calls leave one handle in job. getViewLifecycleOwner throws when there is no view,
     * so this must run between onCreateView and the view's destruction.
     */
    public final void observeState() {
        h0_2 jobInstance = job;
        if (jobInstance != null) {
            jobInstance.b(null);
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        CountdownProgressUpdater observeStateLambda = new CountdownProgressUpdater(this, null);
        job = A_2.w(
                f0_2.i(viewLifecycleOwner),
                null,
                null,
                observeStateLambda,
                3
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        h0_2 jobInstance = job;
        if (jobInstance != null) { jobInstance.b(null); }
        binding = null;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window window = dialogInstance.getWindow();
            if (window != null) {
                // 323 dp wide and 54 dp high; at density 2.0 that is 646 by 108 px, truncated by
                // the int casts.
                int i2 = (int) (323 * Resources.getSystem().getDisplayMetrics().density);
                float demonDens = 54;
                float showDens = Resources.getSystem().getDisplayMetrics().density;
                int i3 = (int) (demonDens * showDens);
                // With top gravity, y pushes the window down from the top edge:
                // 60 dp, or 120 px at density 2.0.
                window.setGravity(Gravity.TOP);
                window.setLayout(i2, i3);

                float density = Resources.getSystem().getDisplayMetrics().density;
                
                int YPos = (int) (60 * density);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.y = YPos;
                }
                window.setAttributes(layoutParams);
            }
        }
        
        Dialog dialogInstanceFlags = getDialog();
        if (dialogInstanceFlags != null) {
            Window window2 = dialogInstanceFlags.getWindow();
            if (window2 != null) {
                // The touch flags are applied again in onStart after the layout and position
                // change, matching onCreateDialog.
                window2.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window2.clearFlags(2);
            }
        }
    }
}
