/*
 * The failed outcome of a Validation chain. It keeps the rejected value and its label, and builds
 * a ValidationException with the described message at construction. resolve then throws that
 * exception, logs the message or does nothing, depending on the mode, and returns null in the last
 * two cases. Later require calls return this same object, so the first failure in a chain is the
 * one reported.
 */
package app.window.compat;

import De.E_2;

import H.ValidationException;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import ae.o;

import android.util.Log;

import app.camera.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FailedValidation extends Validation {
    public final Object value;
    public final String label;

    public final ValidationMode mode;
    public final ValidationException error;

    public FailedValidation(Object value, String label, ValidationFactory factory, ValidationMode mode) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.label = label;
        this.mode = mode;
        // The message reads "<label> value: <value>", so label "Vendor API" with value 3 gives
        // "Vendor API value: 3".
        String message = Validation.describe(value, label);
        Intrinsics.checkNotNullParameter(message, "message");
        ValidationException exception = new ValidationException(message);
        StackTraceElement[] stackTrace = exception.getStackTrace();
        // Keep all but the two topmost frames of the trace
        int count = stackTrace.length - 2;
        if (count < 0) {
            count = 0;
        }
        if (count < 0) {
            String text = StringHelper.concatAround(count, "Requested element count ", " is less than zero.").toString();
            throw new IllegalArgumentException(text);
        }
        List list;
        // A trace of two or fewer frames gives a count of 0, and the exception gets an empty
        // trace.
        if (count == 0) {
            list = EmptyList.INSTANCE;
        } else {
            int length = stackTrace.length;
            if (count >= length) {
                list = ArraysKt.toList(stackTrace);
            } else if (count == 1) {
                list = o.f(stackTrace[length - 1]);
            } else {
                // Copies the last count frames, which is every frame from index 2 on. For example,
                // a 10-frame trace keeps indexes 2 to 9.
                ArrayList tail = new ArrayList<>(count);
                for (int index = length - count; index < length; index++) {
                    tail.add(stackTrace[index]);
                }
                list = tail;
            }
        }
        exception.setStackTrace((StackTraceElement[]) ((Collection) list).toArray(new StackTraceElement[0]));
        this.error = exception;
    }

    @Override
    public final Object resolve() {
        switch (mode) {
            case STRICT:
                // In STRICT mode the exception built at construction is thrown without a throws
                // clause; sneakyThrow always throws, so the outer throw is never reached.
                throw FailedValidation.<RuntimeException>sneakyThrow(this.error);
            case LOG:
                String describe = Validation.describe(this.value, this.label);
                Intrinsics.checkNotNullParameter(describe, "message");
                Log.d("f", describe);
                break;
            case QUIET:
                break;
            default:
                throw new E_2(6);
        }
        return null;
    }

    /**
     * Once failed, later predicates are not run and the first failure is kept.
     */
    @Override
    public final Validation require(Function1 predicate, String message) {
        return this;
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any Throwable passes through without the
        // caller declaring it.
        throw (T) thrown;
    }
}
