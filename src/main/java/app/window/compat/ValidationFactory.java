/*
 * Starts a validation chain: of wraps a non-null value in a PassedValidation along with the given
 * mode and the shared instance. A failing require passes that instance on to FailedValidation.
 */
package app.window.compat;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationFactory {
    public static final ValidationFactory instance = new ValidationFactory();

    public static PassedValidation of(Object value, ValidationMode mode) {
        ValidationFactory factory = ValidationFactory.instance;
        Intrinsics.checkNotNullParameter(value, "<this>");
        return new PassedValidation(value, mode, factory);
    }
}
