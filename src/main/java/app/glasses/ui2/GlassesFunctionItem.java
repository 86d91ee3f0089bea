/*
 * An immutable value made of an image resource id and two strings. Equality, hashing and the text
 * form are all built from those three fields.
 */
package app.glasses.ui2;

import app.camera.StringHelper;

import app.ui.compose.StringFormat;

public final class GlassesFunctionItem {
    public final int imageResId;
    public final String name;
    public final String info;

    /**
     * No null check is made here; a null name or info later makes equals or hashCode throw.
     */
    public GlassesFunctionItem(int imageResId, String name, String info) {
        this.imageResId = imageResId;
        this.name = name;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlassesFunctionItem)) {
            return false;
        }
        GlassesFunctionItem glassesFunctionItem = (GlassesFunctionItem) obj;
        // The int field is compared first, then name and info through equals, so two items are
        // equal only when all three fields match.
        return this.imageResId == glassesFunctionItem.imageResId && this.name.equals(glassesFunctionItem.name) && this.info.equals(glassesFunctionItem.info);
    }

    @Override
    public final int hashCode() {
        // The hash starts from imageResId*31, mixes in name through combineHash, then adds info's
        // hash; it reads the same fields that equals compares.
        return this.info.hashCode() + StringFormat.combineHash(Integer.hashCode(this.imageResId) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GlassesFunctionItem(imageResId=");
        builder.append(this.imageResId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", info=");
        return StringHelper.appendTwoAndGet(this.info, ")", builder);
    }
}
