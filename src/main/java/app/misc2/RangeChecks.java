/*
 * Validates a half-open range. A negative fromIndex or a toIndex above size throws
 * IndexOutOfBoundsException first; fromIndex above toIndex then throws IllegalArgumentException.
 * Equal bounds such as (3, 3, 5) pass as an empty range.
 */
package app.misc2;

import app.ui.compose.StringFormat;
import textutils.StringUtils;

public abstract class RangeChecks {

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if(fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(StringUtils.concatToBuilder(fromIndex, "fromIndex: ", toIndex, ", toIndex: ", ", size: ")
                    .append(size).toString());
        }
        if(fromIndex > toIndex) {
            throw new IllegalArgumentException(StringFormat.concatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }
}
