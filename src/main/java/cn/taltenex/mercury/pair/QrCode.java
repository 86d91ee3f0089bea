/*
 * Pair-flow state carrying a pairing code, compared and hashed by that code alone.
 */
package cn.taltenex.mercury.pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * QRCode.
 */
public final class QrCode extends PairState {

    public final String pairCode;

    public QrCode(final String pairCode) {
        // A null pairCode throws here, which lets hashCode call pairCode.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(pairCode, "pairCode");
        this.pairCode = pairCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrCode)) {
            return false;
        }
        final QrCode qrCode = (QrCode) other;
        if (!Intrinsics.areEqual(this.pairCode, qrCode.pairCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.pairCode.hashCode();
    }

    @Override
    public String toString() {
        // The printed label reads QRCode, with a capital R and C, unlike the class name.
        final StringBuilder builder = new StringBuilder("QRCode(pairCode=");
        builder.append(this.pairCode);
        builder.append(")");
        return builder.toString();
    }
}
