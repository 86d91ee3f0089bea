/*
 * Holds styling for one run of text: the text itself, an optional color, a bold flag, an optional
 * font size and an optional click callback. equals, hashCode and toString all work over all five
 * fields. The shorter constructor always leaves fontSize null and uses bits of mask to drop
 * arguments in favour of defaults.
 */
package app.dialog4;

import app.dialog2.SpanClickCallback;

import kotlin.jvm.functions.Function1;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableConfig {
    public final String text;
    public final Integer color;
    public final boolean bold;
    public final Float fontSize;
    public final Function1 onClick;

    public SpannableConfig(String text, Integer color, boolean bold, SpanClickCallback clickCallback, int mask) {
        // Mask value 4 forces bold to false, and 16 drops the callback. Example: mask 20 (4 plus
        // 16) gives bold false and a null onClick, whatever was passed.
        this(text, color, (mask & 4) != 0 ? false : bold, null, (mask & 16) != 0 ? null : clickCallback);
    }

    public SpannableConfig(String text, Integer color, boolean bold, Float fontSize, Function1 onClick) {
        // Only text is required; color, fontSize and onClick may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.color = color;
        this.bold = bold;
        this.fontSize = fontSize;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpannableConfig)) {
            return false;
        }
        SpannableConfig spannableConfig = (SpannableConfig) obj;
        if (!Intrinsics.areEqual(this.text, spannableConfig.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, spannableConfig.color)) {
            return false;
        }
        if (this.bold != spannableConfig.bold) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSize, spannableConfig.fontSize)) {
            return false;
        }
        // The callback counts toward equality, so configs with identical styling but different
        // callback objects are unequal unless the callback defines equals.
        if (!Intrinsics.areEqual(this.onClick, spannableConfig.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the fields in order, multiplying by 31 between them; a null color, fontSize or
        // onClick each contributes 0.
        int hashCode = StringUtils.hashBoolean(((this.text.hashCode() * 31) + (this.color == null ? 0 : this.color.hashCode())) * 31, 31, this.bold);
        if (this.fontSize != null) {
            i = this.fontSize.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        Function1 function1 = this.onClick;
        if (function1 != null) {
            return hashCode + function1.hashCode();
        }
        return hashCode + 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SpannableConfig(text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", isBold=");
        sb.append(this.bold);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
