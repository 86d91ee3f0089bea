/*
 * Immutable description of one list item: a painter, its text, two flags and an optional click
 * action. It is compared and hashed over all five fields.
 */
package app.me.screen;

import androidx.compose.ui.graphics.painter.Painter;

import app.util.StringUtils;
import app.ui.compose.StringFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemModel {

    public final Painter painter;
    public final String text;
    public final boolean showBadge;
    public final boolean hasData;
    public final Function0 onClick;

    /**
     * Bits 4 and 8 of i reset showBadge and hasData to false. With i = 12 both flags end up false
     * whatever z and z2 were, and with i = 0 both are kept.
     */
    public ItemModel(Painter painter, String text, boolean z, boolean z2, Function0 function0, int i) {
        // painter and text must be non-null and throw here otherwise, while onClick may be null.
        Intrinsics.checkNotNullParameter(painter, "painter");
        Intrinsics.checkNotNullParameter(text, "text");
        z = (i & 4) != 0 ? false : z;
        z2 = (i & 8) != 0 ? false : z2;
        this.painter = painter;
        this.text = text;
        this.showBadge = z;
        this.hasData = z2;
        this.onClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemModel) || !Intrinsics.areEqual(painter, ((ItemModel) obj).painter) || !Intrinsics.areEqual(text, ((ItemModel) obj).text)) {
            return false;
        }
        boolean z = ((ItemModel) obj).showBadge;
        boolean z2 = ((ItemModel) obj).hasData;
        return showBadge == z && hasData == z2 && Intrinsics.areEqual(onClick, ((ItemModel) obj).onClick);
    }

    @Override
    public final int hashCode() {
        // Folds painter, text and both flags with multiplier 31 through StringFormat.hash and
        // StringUtils.combine, then adds onClick's hash, or 0 when it is null. These are the same
        // fields that equals compares.
        return StringUtils.combine(StringUtils.combine(StringFormat.hash(painter.hashCode() * 31, 31, text), 31, showBadge), 31, hasData) + (onClick == null ? 0 : onClick.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemModel(painter=" + painter + ", text=" + text + ", showBadge=" + this.showBadge + ", hasData=" + this.hasData + ", onClick=" + this.onClick + ")";
    }
}
