/*
 * Unchecked exception for a missing feature; its message is "Missing " plus the feature's string
 * form, so a null feature gives "Missing null".
 */
package app.connection;

import Y8.c_2;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final c_2 feature;

    public MissingFeatureException(c_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
