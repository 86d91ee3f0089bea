/*
 * Turns one stored lambda into a zero-argument lambda whose behaviour is picked by case_0.
 * Selectors 0 to 11 run a no-argument delegate and return Unit. 12 and 13 send a fixed event
 * object to a one-argument delegate. 14 returns the delegate's list, replacing an unverified-peer
 * failure with ae.w_2.a. Any other value treats the delegate's result as a preferences_pb file and
 * returns tf.d_2.z of its absolute form.
 */
package app.device.ui;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import account.security.ui.BackEvent;
import account.security.ui.PhoneTypeEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyInvokeAdapter extends Lambda implements me.a_2 {
    /**
     * Set once in the constructor. Any value outside 0 to 14 reaches the file branch of invoke.
     */
    public final int case_0;
    /**
     * Typed as Lambda so one field can hold either kind of delegate; invoke casts it again for
     * each case.
     */
    public final Lambda delegate;

    /**
     * Both constructors store the argument the same way. The one used must match case_0, because
     * cases 12 and 13 cast delegate to Function1 and all others cast it to me.a_2.
     */
    public LazyInvokeAdapter(int i, Function1 function1) {
        super(0);
        this.case_0 = i;
        // Both switch arms do the same assignment, so the function is stored as-is for every
        // selector. It must be a Lambda subclass, or the cast throws.
        switch (i) {
            case 13:
                this.delegate = (Lambda) function1;
                break;
            default:
                this.delegate = (Lambda) function1;
                break;
        }
    }

    /**
     * Takes the selector second, the reverse of the Function1 constructor. The delegate is stored
     * the same way whatever the selector; case 0 simply falls into default.
     */
    public LazyInvokeAdapter(me.a_2 function0, int i) {
        super(0);
        this.case_0 = i;
        switch (i) {
            case 1:
                this.delegate = (Lambda) function0;
                break;
            case 2:
                this.delegate = (Lambda) function0;
                break;
            case 3:
                this.delegate = (Lambda) function0;
                break;
            case 4:
                this.delegate = (Lambda) function0;
                break;
            case 5:
                this.delegate = (Lambda) function0;
                break;
            case 6:
                this.delegate = (Lambda) function0;
                break;
            case 7:
                this.delegate = (Lambda) function0;
                break;
            case 8:
                this.delegate = (Lambda) function0;
                break;
            case 9:
                this.delegate = (Lambda) function0;
                break;
            case 10:
                this.delegate = (Lambda) function0;
                break;
            case 11:
                this.delegate = (Lambda) function0;
                break;
            case 14:
                this.delegate = (Lambda) function0;
                break;
            case 15:
                this.delegate = (Lambda) function0;
                break;
            default:
                this.delegate = (Lambda) function0;
                break;
        }
    }

    @Override
    public final Object invoke() {
        Object objInvoke;
        // Branches 0 to 13 all return this same Unit instance.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.case_0) {
            case 0:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 1:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 2:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 3:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 4:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 5:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 6:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 7:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 8:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 9:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 10:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 11:
                ((me.a_2) this.delegate).invoke();
                return unit;
            case 12:
                ((Function1) this.delegate).invoke(PhoneTypeEvent.INSTANCE);
                return unit;
            case 13:
                ((Function1) this.delegate).invoke(BackEvent.INSTANCE);
                return unit;
            case 14:
                // An unverified peer yields an empty list instead of failing.
                try {
                    // The cast to List is inside the try, so a non-list result raises
                    // ClassCastException, and that is rethrown because it is not an
                    // SSLPeerUnverifiedException.
                    objInvoke = (List) ((me.a_2) this.delegate).invoke();
                } catch (Exception e8) {
                    // invoke() declares no checked exception, so javac needs the wider catch; others rethrow.
                    if (!(e8 instanceof SSLPeerUnverifiedException)) {
                        throw e8;
                    }
                    objInvoke = ae.w_2.a;
                }
                return objInvoke;
            default:
                File file = (File) ((me.a_2) this.delegate).invoke();
                // The value ke.m_2.g returns for the file must equal preferences_pb exactly, case
                // included. Otherwise an IllegalStateException naming the file is thrown before
                // anything else is read.
                if (!ke.m_2.g(file).equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                String str = nf.z_2.b;
                // tf.d_2.z receives the absolute form, so a relative path is first resolved
                // against the process working directory.
                File file2 = file.getAbsoluteFile();
                Intrinsics.checkNotNullExpressionValue(file2, "file.absoluteFile");
                return tf.d_2.z(file2);
        }
    }
}
