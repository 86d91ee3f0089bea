package app.account.tasks;

import s.J0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of an int value and a non-null display string, with equality, hashing and
 * toString based on both.
 */
public final class DateUnit {
    public final int value;
    public final String display;

    public DateUnit(int value, String display) {
        // Rejects a null display at construction, so equals, hashCode and toString can read it
        // without null checks.
        Intrinsics.checkNotNullParameter(display, "display");
        this.value = value;
        this.display = display;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateUnit)) {
            return false;
        }
        DateUnit dateUnit = (DateUnit) o;
        if (this.value != dateUnit.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, dateUnit.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.value);
        // Computes 31 * hash(value) + display.hashCode(); for example, value 2 with display "a"
        // gives 62 + 97 = 159.
        return this.display.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DateUnit(value=");
        stringBuilder.append(this.value).append(", display=");
        return J0_2.f(stringBuilder, this.display, ')');
    }
}
