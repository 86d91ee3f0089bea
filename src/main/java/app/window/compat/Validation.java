/*
 * The base of a two-state validation result, PassedValidation or FailedValidation. require chains
 * a predicate check, and resolve returns the value or handles the failure. It also holds the
 * shared failure message format and a parser from text to SemanticVersion.
 */
package app.window.compat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class Validation {
    public abstract Object resolve();

    public abstract Validation require(Function1 predicate, String message);


    public static String describe(Object value, String label) {
        Intrinsics.checkNotNullParameter(value, "value");
        return label + " value: " + value;
    }

    public static SemanticVersion parseVersion(String versionString) {
        if (versionString == null || StringsKt.isBlank(versionString)) {
            return null;
        }
        // Minor and patch are required, and an optional suffix after '-' becomes the description.
        // For example, "1.2.3-rc1" gives 1, 2, 3 and "rc1", while "1.2" does not match and returns
        // null.
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionString);
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        if (group == null) {
            return null;
        }
        // Digit runs beyond int range match the pattern but make Integer.parseInt throw
        // NumberFormatException, for example "99999999999.0.0".
        int parseInt = Integer.parseInt(group);
        String group2 = matcher.group(2);
        if (group2 == null) {
            return null;
        }
        int parseInt2 = Integer.parseInt(group2);
        String group3 = matcher.group(3);
        if (group3 == null) {
            return null;
        }
        int parseInt3 = Integer.parseInt(group3);
        // A missing suffix becomes "", which toString treats as no description.
        String group4 = matcher.group(4) != null ? matcher.group(4) : "";
        Intrinsics.checkNotNullExpressionValue(group4, "description");
        return new SemanticVersion(parseInt, parseInt2, parseInt3, group4);
    }

}
