/*
 * Reacts to each Boolean emission by toggling the fragment's progress overlay and status text.
 * invoke builds a fresh instance holding the value and calls invokeSuspend directly. invokeSuspend
 * either shows the progressBar view, or hides it, blocks touches on it and shows the no-networks
 * status text. The binding must already be assigned, or each access throws
 * UninitializedPropertyAccessException naming binding.
 */
package wifi.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProgressBarToggleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final GlassesWifiFragment fragment;

    /**
     * The emitted value: true shows progressBar, while false hides it and shows the no-networks
     * message.
     */
    public boolean switchEnabled;

    public ProgressBarToggleCollector(GlassesWifiFragment glassesWifiFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesWifiFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressBarToggleCollector progressBarToggleCollector = new ProgressBarToggleCollector(this.fragment, continuation);
        progressBarToggleCollector.switchEnabled = ((Boolean) value).booleanValue();
        return progressBarToggleCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuationArgument) {
        // Unboxes the value first, so a null or non-Boolean argument fails here with an exception
        // before any view is touched.
        boolean enabledValue = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) continuationArgument;
        Boolean boxedEnabled = Boolean.valueOf(enabledValue);
        GlassesWifiFragment glassesWifiFragment = this.fragment;
        ProgressBarToggleCollector progressBarToggleCollector = new ProgressBarToggleCollector(glassesWifiFragment, continuation);
        progressBarToggleCollector.switchEnabled = boxedEnabled.booleanValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend calls nothing that suspends, so the whole view update finishes inside this
        // call before Unit is returned.
        progressBarToggleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean enabled = this.switchEnabled;
        Timber.d(strings.StringUtils.format("*** switch enabled: ", enabled));
        GlassesWifiFragment glassesWifiFragment = this.fragment;
        // Example: true only passes progressBar to ViewClicks.show and leaves statusText
        // untouched; false hides it, installs the touch listener and sets statusText.
        if (enabled) {
            app.content.ContentBinding binding = glassesWifiFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout progressBar = (RelativeLayout) binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewClicks.show(progressBar);
        } else {
            app.content.ContentBinding binding2 = glassesWifiFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout hiddenProgressBar = (RelativeLayout) binding2.progressBar;
            Intrinsics.checkNotNullExpressionValue(hiddenProgressBar, "progressBar");
            ViewClicks.hide(hiddenProgressBar);
            // On false the progress bar also gets ConsumeTouchListener(0), whose onTouch returns
            // true, so touches dispatched to it are consumed; nothing in the true branch removes
            // that listener again.
            app.content.ContentBinding binding3 = glassesWifiFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) binding3.progressBar).setOnTouchListener(new ConsumeTouchListener(0));
        }
        // The second test on the same value keeps the status text step separate, and it runs only
        // for false, after the progress bar is hidden.
        if (!enabled) {
            // Fragment.getString needs the fragment's context and throws IllegalStateException if
            // the fragment is detached.
            String string = glassesWifiFragment.getString(R.string.wifi_no_networks);
            app.content.ContentBinding binding4 = glassesWifiFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView statusText = (AppCompatTextView) binding4.statusText;
            statusText.setText(string);
            app.content.ContentBinding binding5 = glassesWifiFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) binding5.statusText).setVisibility(View.VISIBLE);
        } else {
            glassesWifiFragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
