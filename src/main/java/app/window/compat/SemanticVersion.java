/*
 * A comparable major.minor.patch version with an optional description. Equality and hashing use
 * only the three numbers. Ordering compares a BigInteger computed lazily by SwitchLambda. toString
 * prints "major.minor.patch", plus "-description" when the description is not blank.
 */
package app.window.compat;

import kotlin.Lazy;

import app.camera.StringHelper;
import app.support.SwitchLambda;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

public final class SemanticVersion implements Comparable<SemanticVersion> {

    /**
     * BASELINE is version 0.1.0 with an empty description.
     */
    public static final SemanticVersion BASELINE;
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;
    public final Lazy bigValue;

    static {
        new SemanticVersion(0, 0, 0, "");
        BASELINE = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
        this.bigValue = LazyKt.lazy(new SwitchLambda(this, 9));

    }

    @Override
    public final int compareTo(SemanticVersion semanticVersion) {
        SemanticVersion other = semanticVersion;
        Intrinsics.checkNotNullParameter(other, "other");
        // Each side's BigInteger is computed on first use and then cached by Lazy, so repeated
        // comparisons in a sort do not recompute it.
        return ((BigInteger) this.bigValue.getValue()).compareTo((BigInteger) other.bigValue.getValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion other = (SemanticVersion) obj;
        // The description is ignored here, so 1.2.3-beta equals 1.2.3.
        if (this.major == other.major && this.minor == other.minor && this.patch == other.patch) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier hash seeded with 17, since 17*31 is 527. For example, 1.2.3
        // gives ((1+527)*31+2)*31+3 = 507473.
        return ((((this.major + 527) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String str;
        String str2 = this.description;
        // Version 1.2.3 with description "beta" prints "1.2.3-beta", and a blank description
        // prints "1.2.3".
        if (!StringsKt.isBlank(str2)) {
            str = StringHelper.concatTwo("-", str2);
        } else {
            str = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        return StringHelper.appendIntAndGet(sb, this.patch, str);
    }
}
