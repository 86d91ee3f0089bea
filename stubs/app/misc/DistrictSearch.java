// Stand-in for androidx.core.util.Preconditions (R8 merged statics) under an invented name: hands on to the real class.
package app.misc;

import androidx.core.util.Preconditions;

public final class DistrictSearch {
    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static float checkDimension(float value, String name) {
        return Preconditions.checkArgumentFinite(value, name);
    }
}
