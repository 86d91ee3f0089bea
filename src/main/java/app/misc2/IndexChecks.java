/*
 * Throws IndexOutOfBoundsException only when toIndex exceeds size; toIndex equal to size passes,
 * as an exclusive end bound.
 */
package app.misc2;

import textutils.StringUtils;

public abstract class IndexChecks {

    public static final void checkToIndex(int toIndex, int size) {
        if(toIndex > size) {
            throw new IndexOutOfBoundsException(StringUtils.concat(toIndex, "toIndex (", size, ") is greater than size (", ")."));
        }
    }
}
