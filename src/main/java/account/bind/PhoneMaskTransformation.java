/*
 * Formats typed phone input for display with the mask "000 0000 0000": input is cut to the mask's
 * 11 character slots, spaces are inserted where the mask has them, and cursor offsets are mapped
 * between typed and shown text. The slot count is computed once in the constructor and read by
 * transformText.
 */
package account.bind;

import app.camera.StringHelper;

import n9.OffsetMappingIdentity;

import kotlin.jvm.internal.Intrinsics;

import q1.PairRequest;
import q1.PairRequestBuilder;

import w1.KeyboardOptions;
import w1.TransformedText;

import we.StringExtensions;

public final class PhoneMaskTransformation implements KeyboardOptions {
    public final int digitCount;

    public PhoneMaskTransformation() {
        int i = 0;
        // Counts the '0' slots in the 13-character mask: 3 + 4 + 4 = 11.
        for (int i2 = 0; i2 < 13; i2++) {
            if ("000 0000 0000".charAt(i2) == '0') {
                i++;
            }
        }
        this.digitCount = i;
    }

    @Override // w1.KeyboardOptions
    public final TransformedText transformText(PairRequest text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String original = text.text;
        int length = original.length();
        int digitCount = this.digitCount;
        // Longer input keeps only its first digitCount characters; for example 13 typed characters
        // leave 11.
        if (length > digitCount) {
            if (digitCount < 0) {
                String message = StringHelper.concat(digitCount, "Requested character count ", " is less than zero.");
                throw new IllegalArgumentException(message.toString());
            }
            int length2 = original.length();
            text = text.subSequence(0, digitCount > length2 ? length2 : digitCount);
        }
        PairRequestBuilder builder = new PairRequestBuilder();
        String digits = text.text;
        if (digits.length() != 0) {
            int i = 0;
            int next;
            // Copies the typed characters, inserting the mask's separators where the mask has them.
            for (int m = 0; i < digits.length() && m < 13; m++, i = next) {
                // A separator is written only when another character follows it, because the loop
                // stops as soon as input runs out: "1234" becomes "123 4", "123" stays "123", and
                // "12345678901" becomes "123 4567 8901".
                if ("000 0000 0000".charAt(m) != '0') {
                    int end = StringExtensions.indexOfChar$default("000 0000 0000", '0', m, false, 4);
                    String separator = "000 0000 0000".substring(m, end);
                    Intrinsics.checkNotNullExpressionValue(separator, "substring(...)");
                    builder.append(separator);
                    // end is the next '0' position, so m jumps past the separator to the slot that
                    // takes this character; the loop's m++ then moves on to the following slot.
                    m = end;
                }
                next = i + 1;
                char charAt = digits.charAt(i);
                builder.text.append(charAt);
            }
        }
        PairRequest result = builder.build();
        // The separators follow the 3rd and the 7th character, so each one passed moves an offset by one; the
        // characters cut off past the 11th map to the end of the shown text.
        return new TransformedText(result, new OffsetMappingIdentity() {
            @Override
            public int originalToTransformed(int offset) {
                return Math.min(offset <= 3 ? offset : offset <= 7 ? offset + 1 : offset + 2, result.text.length());
            }

            @Override
            public int transformedToOriginal(int offset) {
                return offset <= 3 ? offset : offset <= 8 ? offset - 1 : offset - 2;
            }
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneMaskTransformation)) {
            return false;
        }
        ((PhoneMaskTransformation) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 602559024;
    }
}
