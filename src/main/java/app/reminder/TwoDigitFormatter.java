/*
 * Zero-pads numbers to at least two digits for NumberPicker wheels, so 7 gives "07" and 123 stays
 * "123". Every kind, including values outside 0 to 3, formats the same way with String.format in
 * the default locale.
 */
package app.reminder;

import android.widget.NumberPicker;

import java.util.Arrays;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    /**
     * Chooses a switch branch in format, but every branch produces the same string.
     */
    public final int kind;

    public TwoDigitFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String format(int i) {
        switch (this.kind) {
            case 0: {
                // Width 2 with zero fill; a negative value such as -5 already fills the width and
                // prints as "-5".
                String str = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                return str;
            }
            case 1: {
                String str2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                return str2;
            }
            case 2: {
                String str3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                return str3;
            }
            case 3: {
                String str4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                return str4;
            }
            default: {
                String str5 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                return str5;
            }
        }
    }
}
