/*
 * Holds a confirm-dialog composable and two helpers. ConfirmDialog builds a dirty bitmask from
 * changed and defaults. It fills each omitted argument with an empty string, a localized cancel or
 * submit label, or an EmptyCallbacks handler, then passes the results to components.Dialogs.dialog
 * with a DialogContentLambda body. Afterwards it stores a ButtonContentLambda in the scope from
 * t(). callScheduler runs a Callable and casts its result to td.n, and onErrorUndeliverable prints
 * an error and hands it to the current thread's uncaught exception handler.
 */
package app.misc;

import java.util.concurrent.Callable;

import app.ui3.ButtonContentLambda;
import app.ui3.EmptyCallbacks;
import cn.taltenex.mercury.R;
import compose.screens.DialogContentLambda;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogUtilsKt {
    /**
     * Bits of defaults mark omitted arguments: 1 title, 2 message, 4 negativeText, 8 positiveText,
     * 0x10 onDismiss, 0x20 onNegativeClick. changed holds one three-bit slot per argument in the
     * same order from bit 1, from title at 0xe up to onPositiveClick at 0x380000.
     */
    public static final void ConfirmDialog(String title, String message, String negativeText, String positiveText,
            me.a_2 onDismiss, me.a_2 onNegativeClick, me.a_2 onPositiveClick, x0.m_2 composer, int changed,
            int defaults) {
        // Only onPositiveClick is null-checked; it is the one argument without a default bit.
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1787913073);
        int titleDefault = defaults & 1;
        String currentTitle;
        int dirty;
        // An omitted title marks its slot 6. Otherwise, unless the caller already filled the slot,
        // f(title) picks 4 or 2.
        if (titleDefault != 0) {
            dirty = changed | 6;
            currentTitle = title;
        } else if ((changed & 0xe) == 0) {
            currentTitle = title;
            dirty = (composerImpl.f(title) ? 4 : 2) | changed;
        } else {
            currentTitle = title;
            dirty = changed;
        }
        int messageDefault = defaults & 2;
        String currentMessage;
        if (messageDefault != 0) {
            dirty |= 0x30;
            currentMessage = message;
        } else if ((changed & 0x70) == 0) {
            currentMessage = message;
            dirty |= composerImpl.f(message) ? 32 : 16;
        } else {
            currentMessage = message;
        }
        String currentNegativeText;
        // Unlike title and message, an omitted negativeText records only the low code 128, and its
        // slot is cleared again once the default text is resolved.
        if ((changed & 0x380) == 0) {
            int negativeBits;
            if ((defaults & 4) == 0) {
                currentNegativeText = negativeText;
                if (composerImpl.f(negativeText)) {
                    negativeBits = 256;
                } else {
                    negativeBits = 128;
                }
            } else {
                currentNegativeText = negativeText;
                negativeBits = 128;
            }
            dirty |= negativeBits;
        } else {
            currentNegativeText = negativeText;
        }
        String currentPositiveText;
        if ((changed & 0x1c00) == 0) {
            int positiveBits;
            if ((defaults & 8) == 0) {
                currentPositiveText = positiveText;
                if (composerImpl.f(positiveText)) {
                    positiveBits = 2048;
                } else {
                    positiveBits = 1024;
                }
            } else {
                currentPositiveText = positiveText;
                positiveBits = 1024;
            }
            dirty |= positiveBits;
        } else {
            currentPositiveText = positiveText;
        }
        int dismissDefault = defaults & 0x10;
        me.a_2 currentOnDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
            currentOnDismiss = onDismiss;
        } else if ((0xe000 & changed) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= composerImpl.h(onDismiss) ? 16384 : 8192;
        } else {
            currentOnDismiss = onDismiss;
        }
        int negativeClickDefault = defaults & 0x20;
        me.a_2 currentOnNegativeClick;
        if (negativeClickDefault != 0) {
            dirty |= 0x30000;
            currentOnNegativeClick = onNegativeClick;
        } else if ((0x70000 & changed) == 0) {
            currentOnNegativeClick = onNegativeClick;
            dirty |= composerImpl.h(onNegativeClick) ? 131072 : 65536;
        } else {
            currentOnNegativeClick = onNegativeClick;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.h(onPositiveClick) ? 1048576 : 524288;
        }
        // The body is skipped only when B() is true and dirty, masked with 0x2db6db, equals
        // 599186. That number is 2+16+128+1024+8192+65536+524288, the low code of all seven slots.
        // The mask keeps the outer two bits of each slot, so an omitted title (6) or message
        // (0x30) still reads as 2 or 16.
        if ((0x2db6db & dirty) == 599186 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and z() is false, the arguments stay as passed and only
            // the slots of omitted texts are cleared; otherwise the defaults below are filled in.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // defaultMessage starts empty and takes currentMessage only when a message was
                // supplied. Both branches of the negative-click test then copy it back, so an
                // omitted message becomes an empty string.
                String defaultMessage = "";
                if (titleDefault != 0) {
                    currentTitle = "";
                }
                if (messageDefault == 0) {
                    defaultMessage = currentMessage;
                }
                if ((defaults & 4) != 0) {
                    currentNegativeText = LocalizedStrings.get(composerImpl, R.string.action_cancel);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    currentPositiveText = LocalizedStrings.get(composerImpl, R.string.password_submit);
                    dirty &= ~0x1c00;
                }
                if (dismissDefault != 0) {
                    currentOnDismiss = EmptyCallbacks.onDismiss;
                }
                if (negativeClickDefault != 0) {
                    currentOnNegativeClick = EmptyCallbacks.onNegativeClick;
                    currentMessage = defaultMessage;
                } else {
                    currentMessage = defaultMessage;
                }
            }
            composerImpl.q();
            // dirty >> 12 & 0xe moves the onDismiss slot into the first slot for the dialog call;
            // for example, 0x4000 becomes 0x4.
            components.Dialogs.dialog(currentOnDismiss, new G1.y_2(true, 4),
                    F0.d_2.b(-429100280, new DialogContentLambda(currentTitle, currentMessage, onPositiveClick,
                    currentPositiveText, currentNegativeText, currentOnNegativeClick, 1), composerImpl), composerImpl,
                    dirty >> 12 & 0xe | 0x1b0, 0);
        }
        // The stored ButtonContentLambda receives the resolved texts and callbacks together with
        // the original changed and defaults.
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ButtonContentLambda(currentTitle, currentMessage, currentNegativeText, currentPositiveText,
                    currentOnDismiss, currentOnNegativeClick, onPositiveClick, changed, defaults);
        }
    }

    /**
     * Any Throwable from call() or from the zd.a_2.a check is passed to Ld.c_2.a, and its return
     * value is thrown. The cast to td.n happens only after the check.
     */
    public static td.n callScheduler(Callable callable) {
        try {
            Object result = callable.call();
            zd.a_2.a(result, "Scheduler Callable result can't be null");
            return (td.n) result;
        } catch (Throwable error) {
            throw Ld.c_2.a(error);
        }
    }

    public static void onErrorUndeliverable(Throwable error) {
        // A null error becomes a NullPointerException. Errors other than the listed RxJava
        // exceptions, IllegalStateException, NullPointerException and IllegalArgumentException are
        // wrapped in Ae.x_2, with a fixed prefix and the original error as the second argument.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException) && !(error instanceof io.reactivex.rxjava3.exceptions.MissingBackpressureException) && !(error instanceof IllegalStateException)
                && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)
                && !(error instanceof io.reactivex.rxjava3.exceptions.CompositeException)) {
            error = new Ae.x_2(anet.channel.l_2.m("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | ",
                    error), error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // If no handler was set on the thread, getUncaughtExceptionHandler returns the thread's
        // group, so a handler is always available here.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
