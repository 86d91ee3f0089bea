/*
 * The passing outcome of a Validation chain. resolve returns the held value. require runs the
 * predicate on that value and returns a FailedValidation, with the message as its label, when the
 * result is false; otherwise it returns this same object.
 */
package app.window.compat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PassedValidation extends Validation {
    public final Object value;
    public final ValidationMode mode;
    public final ValidationFactory factory;

    public PassedValidation(Object value, ValidationMode mode, ValidationFactory factory) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.mode = mode;
        this.factory = factory;
    }

    @Override
    public final Object resolve() {
        return this.value;
    }

    @Override
    public final Validation require(Function1 predicate, String message) {
        Object obj = this.value;
        // The predicate must return a Boolean, or this cast throws ClassCastException.
        if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
            return new FailedValidation(obj, message, this.factory, this.mode);
        }
        return this;
    }
}
